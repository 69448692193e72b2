/*
 * Builds one module component named "float_common_atoms" that owns 189 children held in final
 * fields, registers it in a ComponentContext and hands the children out through getters. install
 * is the entry point: it initialises ServiceRegistry2 when no "float_core" component is found,
 * then constructs the module. The private constructor records the first instance in a static field
 * and attaches every child with addChild; install then adds the module to the context and runs
 * initializeAtoms. That method declares a dependency on "float_core" and runs two ordered passes,
 * initChildren and then onInitialize, over the first 168 children, and onDestroy tears down those
 * same 168 before the superclass. The static getters reach children through the shared static
 * instance, while the last group of getters reads fields of the object they are called on.
 */
package unnamed;

/**
 * Extends AtomModule, whose constructor takes the component name and whose addChild,
 * addDependency, getContext and onDestroy are used below. The class itself adds only the fixed
 * child set, the lifecycle ordering and the accessors. The constructor is private, so objects can
 * be made only inside this class, and install is the one place that makes them.
 */
public class CommonAtoms extends AtomModule {

    

    //
    // Static
    //

    private static CommonAtoms instance;

    /**
     * The constructor is the only place that sets instance, so this reports whether any
     * CommonAtoms has been built. Nothing in this class clears the field, so the answer stays true
     * after onDestroy has run. It does not check that the module is still held by any context.
     */
    public static boolean isInstalled() {
        return instance != null;
    }

    /**
     * Creates, registers and initialises the module, strictly in that order, and must be called
     * before any getter is used. A context is expected to receive this module only once, and the
     * assert below checks that. Each call builds a new CommonAtoms and runs the dependency
     * declaration and both initialisation passes on it.
     */
    public static void install(ComponentContext context) {

        // Both preconditions are checked only when the JVM runs with assertions enabled (-ea).
        // With them disabled, a null context fails at the first findComponent call below with a
        // NullPointerException, and a repeat install into the same context is not stopped here.
        assert context != null;
        // The same literal is passed to super in the constructor, so keep the two strings
        // identical when renaming the module.
        assert context.findComponent("float_common_atoms") == null;

        // Ensure that core has been installed before the rest
        if(context.findComponent("float_core") == null) {
            // Runs only when no "float_core" component is found. initializeAtoms looks that name
            // up again and passes the result to addDependency, so this step always comes before
            // that second lookup.
            ServiceRegistry2.init(context);
        }

        // Construction sets the static instance on the first call and attaches all 189 children.
        // From this point getInstance passes its assertion, even though the module has not yet
        // been added to the context.
        CommonAtoms atoms = new CommonAtoms();
        // Comes before initializeAtoms, which reaches the context through getContext(). Swapping
        // these two lines would run that lookup and both passes before the module has been handed
        // to the context.
        context.addComponent(atoms);
        // Nothing else in this class calls initializeAtoms, so the dependency and the two passes
        // run exactly once for each install call, on the object just built.
        atoms.initializeAtoms();
    }

    /**
     * Returns the object recorded by the first construction, which is not necessarily the one most
     * recently installed. With assertions disabled and nothing installed it returns null, and each
     * static getter below then throws a NullPointerException when it reads a field through that
     * null.
     */
    public static final CommonAtoms getInstance() {
        assert isInstalled();
        assert instance != null;
        return instance;
    }

    
    
    
    //
    // Instance
    //

    // Instance fields

    private final Atom1 atom1 = new Atom1();
    /**
     * Each field is final and is created by its initializer after the super call and before the
     * rest of the constructor body runs. As a result, every addChild call in the constructor
     * receives an existing, non-null object. Each field has its own type, and the getters hand out
     * these same objects rather than new ones.
     */
    private final Atom2 atom2 = new Atom2();
    private final Atom3 atom3 = new Atom3();
    private final Atom4 atom4 = new Atom4();
    private final Atom5 atom5 = new Atom5();
    private final Atom6 atom6 = new Atom6();
    private final Atom7 atom7 = new Atom7();
    private final Atom8 atom8 = new Atom8();
    private final Atom9 atom9 = new Atom9();
    private final Atom10 atom10 = new Atom10();
    private final Atom11 atom11 = new Atom11();
    private final Atom12 atom12 = new Atom12();
    private final Atom13 atom13 = new Atom13();
    private final Atom14 atom14 = new Atom14();
    private final Atom15 atom15 = new Atom15();
    private final Atom16 atom16 = new Atom16();
    private final Atom17 atom17 = new Atom17();
    private final Atom18 atom18 = new Atom18();
    private final Atom19 atom19 = new Atom19();
    private final Atom20 atom20 = new Atom20();
    private final Atom21 atom21 = new Atom21();
    private final Atom22 atom22 = new Atom22();
    private final Atom23 atom23 = new Atom23();
    private final Atom24 atom24 = new Atom24();
    /**
     * This field takes position 25 in declaration order, between atom24 and atom26. It keeps that
     * slot in the constructor, in both initialisation passes and in onDestroy, so it runs after
     * atom24 and before atom26 every time.
     */
    private final ProcessingDelayPlaceholderComponent processingDelayPlaceholder = new ProcessingDelayPlaceholderComponent();
    private final Atom26 atom26 = new Atom26();
    private final Atom27 atom27 = new Atom27();
    private final Atom28 atom28 = new Atom28();
    private final Atom29 atom29 = new Atom29();
    private final Atom30 atom30 = new Atom30();
    private final Atom31 atom31 = new Atom31();
    private final Atom32 atom32 = new Atom32();
    private final Atom33 atom33 = new Atom33();
    private final Atom34 atom34 = new Atom34();
    private final Atom35 atom35 = new Atom35();
    private final Atom36 atom36 = new Atom36();
    private final Atom37 atom37 = new Atom37();
    private final Atom38 atom38 = new Atom38();
    private final Atom39 atom39 = new Atom39();
    private final Atom40 atom40 = new Atom40();
    private final Atom41 atom41 = new Atom41();
    private final Atom42 atom42 = new Atom42();
    private final Atom43 atom43 = new Atom43();
    private final Atom44 atom44 = new Atom44();
    private final Atom45 atom45 = new Atom45();
    private final Atom46 atom46 = new Atom46();
    private final Atom47 atom47 = new Atom47();
    private final Atom48 atom48 = new Atom48();
    /**
     * This field takes position 49, between atom48 and atom50. Like processingDelayPlaceholder, it
     * keeps that slot in the constructor, in both passes and in onDestroy, and it has its own
     * static getter.
     */
    private final ParameterContext2 parameterContext2 = new ParameterContext2();
    private final Atom50 atom50 = new Atom50();
    private final Atom51 atom51 = new Atom51();
    private final Atom52 atom52 = new Atom52();
    private final Atom53 atom53 = new Atom53();
    private final Atom54 atom54 = new Atom54();
    private final Atom55 atom55 = new Atom55();
    private final Atom56 atom56 = new Atom56();
    private final Atom57 atom57 = new Atom57();
    private final Atom58 atom58 = new Atom58();
    private final Atom59 atom59 = new Atom59();
    private final Atom60 atom60 = new Atom60();
    private final Atom61 atom61 = new Atom61();
    private final Atom62 atom62 = new Atom62();
    private final Atom63 atom63 = new Atom63();
    private final Atom64 atom64 = new Atom64();
    private final Atom65 atom65 = new Atom65();
    private final Atom66 atom66 = new Atom66();
    private final Atom67 atom67 = new Atom67();
    private final Atom68 atom68 = new Atom68();
    private final Atom69 atom69 = new Atom69();
    private final Atom70 atom70 = new Atom70();
    private final Atom71 atom71 = new Atom71();
    private final Atom72 atom72 = new Atom72();
    private final Atom73 atom73 = new Atom73();
    private final Atom74 atom74 = new Atom74();
    private final Atom75 atom75 = new Atom75();
    private final Atom76 atom76 = new Atom76();
    private final Atom77 atom77 = new Atom77();
    private final Atom78 atom78 = new Atom78();
    private final Atom79 atom79 = new Atom79();
    private final Atom80 atom80 = new Atom80();
    private final Atom81 atom81 = new Atom81();
    private final Atom82 atom82 = new Atom82();
    private final Atom83 atom83 = new Atom83();
    private final Atom84 atom84 = new Atom84();
    private final Atom85 atom85 = new Atom85();
    private final Atom86 atom86 = new Atom86();
    private final Atom87 atom87 = new Atom87();
    private final Atom88 atom88 = new Atom88();
    private final Atom89 atom89 = new Atom89();
    private final Atom90 atom90 = new Atom90();
    private final Atom91 atom91 = new Atom91();
    private final Atom92 atom92 = new Atom92();
    private final Atom93 atom93 = new Atom93();
    private final Atom94 atom94 = new Atom94();
    private final Atom95 atom95 = new Atom95();
    private final Atom96 atom96 = new Atom96();
    private final Atom97 atom97 = new Atom97();
    private final Atom98 atom98 = new Atom98();
    private final Atom99 atom99 = new Atom99();
    private final Atom100 atom100 = new Atom100();
    private final Atom101 atom101 = new Atom101();
    private final Atom102 atom102 = new Atom102();
    private final Atom103 atom103 = new Atom103();
    private final Atom104 atom104 = new Atom104();
    private final Atom105 atom105 = new Atom105();
    private final Atom106 atom106 = new Atom106();
    private final Atom107 atom107 = new Atom107();
    private final Atom108 atom108 = new Atom108();
    private final Atom109 atom109 = new Atom109();
    private final Atom110 atom110 = new Atom110();
    private final Atom111 atom111 = new Atom111();
    private final Atom112 atom112 = new Atom112();
    private final Atom113 atom113 = new Atom113();
    private final Atom114 atom114 = new Atom114();
    private final Atom115 atom115 = new Atom115();
    private final Atom116 atom116 = new Atom116();
    private final Atom117 atom117 = new Atom117();
    private final Atom118 atom118 = new Atom118();
    private final Atom119 atom119 = new Atom119();
    private final Atom120 atom120 = new Atom120();
    private final Atom121 atom121 = new Atom121();
    private final Atom122 atom122 = new Atom122();
    private final Atom123 atom123 = new Atom123();
    private final Atom124 atom124 = new Atom124();
    private final Atom125 atom125 = new Atom125();
    private final Atom126 atom126 = new Atom126();
    private final Atom127 atom127 = new Atom127();
    private final Atom128 atom128 = new Atom128();
    private final Atom129 atom129 = new Atom129();
    private final Atom130 atom130 = new Atom130();
    private final Atom131 atom131 = new Atom131();
    private final Atom132 atom132 = new Atom132();
    private final Atom133 atom133 = new Atom133();
    private final Atom134 atom134 = new Atom134();
    private final Atom135 atom135 = new Atom135();
    private final Atom136 atom136 = new Atom136();
    private final Atom137 atom137 = new Atom137();
    private final Atom138 atom138 = new Atom138();
    private final Atom139 atom139 = new Atom139();
    private final Atom140 atom140 = new Atom140();
    private final Atom141 atom141 = new Atom141();
    private final Atom142 atom142 = new Atom142();
    private final Atom143 atom143 = new Atom143();
    private final Atom144 atom144 = new Atom144();
    private final Atom145 atom145 = new Atom145();
    private final Atom146 atom146 = new Atom146();
    private final Atom147 atom147 = new Atom147();
    private final Atom148 atom148 = new Atom148();
    private final Atom149 atom149 = new Atom149();
    private final Atom150 atom150 = new Atom150();
    private final Atom151 atom151 = new Atom151();
    private final Atom152 atom152 = new Atom152();
    private final Atom153 atom153 = new Atom153();
    private final Atom154 atom154 = new Atom154();
    private final Atom155 atom155 = new Atom155();
    private final Atom156 atom156 = new Atom156();
    private final Atom157 atom157 = new Atom157();
    private final Atom158 atom158 = new Atom158();
    private final Atom159 atom159 = new Atom159();
    private final Atom160 atom160 = new Atom160();
    private final Atom161 atom161 = new Atom161();
    private final Atom162 atom162 = new Atom162();
    private final Atom163 atom163 = new Atom163();
    private final Atom164 atom164 = new Atom164();
    private final Atom165 atom165 = new Atom165();
    private final Atom166 atom166 = new Atom166();
    private final Atom167 atom167 = new Atom167();
    private final Atom168 atom168 = new Atom168();
    /**
     * The fields from atom169 through atom189 are the last 21 in the class. They are attached as
     * children in the constructor, but initializeAtoms and onDestroy make no calls on them, and
     * only some of them have getters, all of which are non-static.
     */
    private final Atom169 atom169 = new Atom169();
    private final Atom170 atom170 = new Atom170();
    private final Atom171 atom171 = new Atom171();
    private final Atom172 atom172 = new Atom172();
    private final Atom173 atom173 = new Atom173();
    private final Atom174 atom174 = new Atom174();
    private final Atom175 atom175 = new Atom175();
    private final Atom176 atom176 = new Atom176();
    private final Atom177 atom177 = new Atom177();
    private final Atom178 atom178 = new Atom178();
    private final Atom179 atom179 = new Atom179();
    private final Atom180 atom180 = new Atom180();
    private final Atom181 atom181 = new Atom181();
    private final Atom182 atom182 = new Atom182();
    private final Atom183 atom183 = new Atom183();
    private final Atom184 atom184 = new Atom184();
    private final Atom185 atom185 = new Atom185();
    private final Atom186 atom186 = new Atom186();
    private final Atom187 atom187 = new Atom187();
    private final Atom188 atom188 = new Atom188();
    /**
     * Last of the 189 fields. The constructor's addChild sequence ends with it, so it becomes
     * child number 189.
     */
    private final Atom189 atom189 = new Atom189();
    
    
    
    
    //
    // Construction
    //

    private CommonAtoms() {

        // Must be the first statement, because Java requires the super call before anything else.
        // The field initializers above run right after it returns, so every child object exists
        // before the lines below use it.
        super("float_common_atoms");

        // Only the first construction is recorded. An object built by a repeated install leaves
        // instance pointing at the first object, so the static getters keep returning the first
        // object's children. Because this assignment comes before any addChild, isInstalled is
        // already true while the children are being attached.
        if(instance == null) {
            instance = this;
        }

        // Children are attached in declaration order, 1 to 189. This includes the two differently
        // named fields at positions 25 and 49 and the 21 fields after atom168. A new field needs a
        // matching addChild here; a field left out would still exist and be reachable through its
        // getter, but it would not be a child of this module.
        addChild(atom1);
        addChild(atom2);
        addChild(atom3);
        addChild(atom4);
        addChild(atom5);
        addChild(atom6);
        addChild(atom7);
        addChild(atom8);
        addChild(atom9);
        addChild(atom10);
        addChild(atom11);
        addChild(atom12);
        addChild(atom13);
        addChild(atom14);
        addChild(atom15);
        addChild(atom16);
        addChild(atom17);
        addChild(atom18);
        addChild(atom19);
        addChild(atom20);
        addChild(atom21);
        addChild(atom22);
        addChild(atom23);
        addChild(atom24);
        // Added at position 25 so that the child order matches the field order and the order of
        // the lifecycle lists in initializeAtoms and onDestroy.
        addChild(processingDelayPlaceholder);
        addChild(atom26);
        addChild(atom27);
        addChild(atom28);
        addChild(atom29);
        addChild(atom30);
        addChild(atom31);
        addChild(atom32);
        addChild(atom33);
        addChild(atom34);
        addChild(atom35);
        addChild(atom36);
        addChild(atom37);
        addChild(atom38);
        addChild(atom39);
        addChild(atom40);
        addChild(atom41);
        addChild(atom42);
        addChild(atom43);
        addChild(atom44);
        addChild(atom45);
        addChild(atom46);
        addChild(atom47);
        addChild(atom48);
        // Added at position 49, keeping the same alignment between the fields, the children and
        // the lifecycle lists.
        addChild(parameterContext2);
        addChild(atom50);
        addChild(atom51);
        addChild(atom52);
        addChild(atom53);
        addChild(atom54);
        addChild(atom55);
        addChild(atom56);
        addChild(atom57);
        addChild(atom58);
        addChild(atom59);
        addChild(atom60);
        addChild(atom61);
        addChild(atom62);
        addChild(atom63);
        addChild(atom64);
        addChild(atom65);
        addChild(atom66);
        addChild(atom67);
        addChild(atom68);
        addChild(atom69);
        addChild(atom70);
        addChild(atom71);
        addChild(atom72);
        addChild(atom73);
        addChild(atom74);
        addChild(atom75);
        addChild(atom76);
        addChild(atom77);
        addChild(atom78);
        addChild(atom79);
        addChild(atom80);
        addChild(atom81);
        addChild(atom82);
        addChild(atom83);
        addChild(atom84);
        addChild(atom85);
        addChild(atom86);
        addChild(atom87);
        addChild(atom88);
        addChild(atom89);
        addChild(atom90);
        addChild(atom91);
        addChild(atom92);
        addChild(atom93);
        addChild(atom94);
        addChild(atom95);
        addChild(atom96);
        addChild(atom97);
        addChild(atom98);
        addChild(atom99);
        addChild(atom100);
        addChild(atom101);
        addChild(atom102);
        addChild(atom103);
        addChild(atom104);
        addChild(atom105);
        addChild(atom106);
        addChild(atom107);
        addChild(atom108);
        addChild(atom109);
        addChild(atom110);
        addChild(atom111);
        addChild(atom112);
        addChild(atom113);
        addChild(atom114);
        addChild(atom115);
        addChild(atom116);
        addChild(atom117);
        addChild(atom118);
        addChild(atom119);
        addChild(atom120);
        addChild(atom121);
        addChild(atom122);
        addChild(atom123);
        addChild(atom124);
        addChild(atom125);
        addChild(atom126);
        addChild(atom127);
        addChild(atom128);
        addChild(atom129);
        addChild(atom130);
        addChild(atom131);
        addChild(atom132);
        addChild(atom133);
        addChild(atom134);
        addChild(atom135);
        addChild(atom136);
        addChild(atom137);
        addChild(atom138);
        addChild(atom139);
        addChild(atom140);
        addChild(atom141);
        addChild(atom142);
        addChild(atom143);
        addChild(atom144);
        addChild(atom145);
        addChild(atom146);
        addChild(atom147);
        addChild(atom148);
        addChild(atom149);
        addChild(atom150);
        addChild(atom151);
        addChild(atom152);
        addChild(atom153);
        addChild(atom154);
        addChild(atom155);
        addChild(atom156);
        addChild(atom157);
        addChild(atom158);
        addChild(atom159);
        addChild(atom160);
        addChild(atom161);
        addChild(atom162);
        addChild(atom163);
        addChild(atom164);
        addChild(atom165);
        addChild(atom166);
        addChild(atom167);
        // The addChild calls continue past atom168 up to atom189. These 21 objects are children of
        // the module even though both passes in initializeAtoms stop at atom168.
        addChild(atom168);
        addChild(atom169);
        addChild(atom170);
        addChild(atom171);
        addChild(atom172);
        addChild(atom173);
        addChild(atom174);
        addChild(atom175);
        addChild(atom176);
        addChild(atom177);
        addChild(atom178);
        addChild(atom179);
        addChild(atom180);
        addChild(atom181);
        addChild(atom182);
        addChild(atom183);
        addChild(atom184);
        addChild(atom185);
        addChild(atom186);
        addChild(atom187);
        addChild(atom188);
        // The constructor ends after the last attachment and calls neither initChildren nor
        // onInitialize. Those calls happen in initializeAtoms, which install runs only after the
        // module has been added to the context.
        addChild(atom189);
    }

    /**
     * Must run after the constructor and after addComponent, as install arranges. It records the
     * dependency on core, runs initChildren over atom1 to atom168 in declaration order, and only
     * then starts onInitialize over the same list. Because the first pass finishes before the
     * second begins, each child's onInitialize can count on all 168 children having already run
     * initChildren. Calling both methods per child in a single list would lose that guarantee.
     */
    private void initializeAtoms() {

        // The dependency is declared before any child is touched. This lookup happens after
        // install's own check and after any ServiceRegistry2.init call, so it sees the context as
        // that step left it.
        addDependency(getContext().findComponent("float_core"));

        // First pass over atoms 1 to 168
        atom1.initChildren();
        // The first pass traces as atom1.initChildren, atom2.initChildren, atom3.initChildren and
        // so on up to atom168.initChildren. Only after that does atom1.onInitialize run, so atom1
        // and atom168 are each initialised in two separate, widely spaced steps.
        atom2.initChildren();
        atom3.initChildren();
        atom4.initChildren();
        atom5.initChildren();
        atom6.initChildren();
        atom7.initChildren();
        atom8.initChildren();
        atom9.initChildren();
        atom10.initChildren();
        atom11.initChildren();
        atom12.initChildren();
        atom13.initChildren();
        atom14.initChildren();
        atom15.initChildren();
        atom16.initChildren();
        atom17.initChildren();
        atom18.initChildren();
        atom19.initChildren();
        atom20.initChildren();
        atom21.initChildren();
        atom22.initChildren();
        atom23.initChildren();
        atom24.initChildren();
        // The field at position 25 keeps its slot in this pass, running after atom24 and before
        // atom26.
        processingDelayPlaceholder.initChildren();
        atom26.initChildren();
        atom27.initChildren();
        atom28.initChildren();
        atom29.initChildren();
        atom30.initChildren();
        atom31.initChildren();
        atom32.initChildren();
        atom33.initChildren();
        atom34.initChildren();
        atom35.initChildren();
        atom36.initChildren();
        atom37.initChildren();
        atom38.initChildren();
        atom39.initChildren();
        atom40.initChildren();
        atom41.initChildren();
        atom42.initChildren();
        atom43.initChildren();
        atom44.initChildren();
        atom45.initChildren();
        atom46.initChildren();
        atom47.initChildren();
        atom48.initChildren();
        // The field at position 49 keeps its slot here too, between atom48 and atom50.
        parameterContext2.initChildren();
        atom50.initChildren();
        atom51.initChildren();
        atom52.initChildren();
        atom53.initChildren();
        atom54.initChildren();
        atom55.initChildren();
        atom56.initChildren();
        atom57.initChildren();
        atom58.initChildren();
        atom59.initChildren();
        atom60.initChildren();
        atom61.initChildren();
        atom62.initChildren();
        atom63.initChildren();
        atom64.initChildren();
        atom65.initChildren();
        atom66.initChildren();
        atom67.initChildren();
        atom68.initChildren();
        atom69.initChildren();
        atom70.initChildren();
        atom71.initChildren();
        atom72.initChildren();
        atom73.initChildren();
        atom74.initChildren();
        atom75.initChildren();
        atom76.initChildren();
        atom77.initChildren();
        atom78.initChildren();
        atom79.initChildren();
        atom80.initChildren();
        atom81.initChildren();
        atom82.initChildren();
        atom83.initChildren();
        atom84.initChildren();
        atom85.initChildren();
        atom86.initChildren();
        atom87.initChildren();
        atom88.initChildren();
        atom89.initChildren();
        atom90.initChildren();
        atom91.initChildren();
        atom92.initChildren();
        atom93.initChildren();
        atom94.initChildren();
        atom95.initChildren();
        atom96.initChildren();
        atom97.initChildren();
        atom98.initChildren();
        atom99.initChildren();
        atom100.initChildren();
        atom101.initChildren();
        atom102.initChildren();
        atom103.initChildren();
        atom104.initChildren();
        atom105.initChildren();
        atom106.initChildren();
        atom107.initChildren();
        atom108.initChildren();
        atom109.initChildren();
        atom110.initChildren();
        atom111.initChildren();
        atom112.initChildren();
        atom113.initChildren();
        atom114.initChildren();
        atom115.initChildren();
        atom116.initChildren();
        atom117.initChildren();
        atom118.initChildren();
        atom119.initChildren();
        atom120.initChildren();
        atom121.initChildren();
        atom122.initChildren();
        atom123.initChildren();
        atom124.initChildren();
        atom125.initChildren();
        atom126.initChildren();
        atom127.initChildren();
        atom128.initChildren();
        atom129.initChildren();
        atom130.initChildren();
        atom131.initChildren();
        atom132.initChildren();
        atom133.initChildren();
        atom134.initChildren();
        atom135.initChildren();
        atom136.initChildren();
        atom137.initChildren();
        atom138.initChildren();
        atom139.initChildren();
        atom140.initChildren();
        atom141.initChildren();
        atom142.initChildren();
        atom143.initChildren();
        atom144.initChildren();
        atom145.initChildren();
        atom146.initChildren();
        atom147.initChildren();
        atom148.initChildren();
        atom149.initChildren();
        atom150.initChildren();
        atom151.initChildren();
        atom152.initChildren();
        atom153.initChildren();
        atom154.initChildren();
        atom155.initChildren();
        atom156.initChildren();
        atom157.initChildren();
        atom158.initChildren();
        atom159.initChildren();
        atom160.initChildren();
        atom161.initChildren();
        atom162.initChildren();
        atom163.initChildren();
        atom164.initChildren();
        atom165.initChildren();
        atom166.initChildren();
        atom167.initChildren();
        // atom168 closes the first pass. A child added after it would need a call in this pass, in
        // the second pass and in onDestroy to take part in the lifecycle handled here. Its
        // position in each list decides when it runs relative to the other children.
        atom168.initChildren();

        // Second pass
        atom1.onInitialize();
        // Starts only after all 168 initChildren calls above have returned. If any of those calls
        // throws, the method stops there and no onInitialize call runs, for any child.
        atom2.onInitialize();
        atom3.onInitialize();
        atom4.onInitialize();
        atom5.onInitialize();
        atom6.onInitialize();
        atom7.onInitialize();
        atom8.onInitialize();
        atom9.onInitialize();
        atom10.onInitialize();
        atom11.onInitialize();
        atom12.onInitialize();
        atom13.onInitialize();
        atom14.onInitialize();
        atom15.onInitialize();
        atom16.onInitialize();
        atom17.onInitialize();
        atom18.onInitialize();
        atom19.onInitialize();
        atom20.onInitialize();
        atom21.onInitialize();
        atom22.onInitialize();
        atom23.onInitialize();
        atom24.onInitialize();
        // The placeholder's onInitialize runs after atom24's and before atom26's, matching its
        // position 25 in every list.
        processingDelayPlaceholder.onInitialize();
        atom26.onInitialize();
        atom27.onInitialize();
        atom28.onInitialize();
        atom29.onInitialize();
        atom30.onInitialize();
        atom31.onInitialize();
        atom32.onInitialize();
        atom33.onInitialize();
        atom34.onInitialize();
        atom35.onInitialize();
        atom36.onInitialize();
        atom37.onInitialize();
        atom38.onInitialize();
        atom39.onInitialize();
        atom40.onInitialize();
        atom41.onInitialize();
        atom42.onInitialize();
        atom43.onInitialize();
        atom44.onInitialize();
        atom45.onInitialize();
        atom46.onInitialize();
        atom47.onInitialize();
        atom48.onInitialize();
        parameterContext2.onInitialize();
        atom50.onInitialize();
        atom51.onInitialize();
        atom52.onInitialize();
        atom53.onInitialize();
        atom54.onInitialize();
        atom55.onInitialize();
        atom56.onInitialize();
        atom57.onInitialize();
        atom58.onInitialize();
        atom59.onInitialize();
        atom60.onInitialize();
        atom61.onInitialize();
        atom62.onInitialize();
        atom63.onInitialize();
        atom64.onInitialize();
        atom65.onInitialize();
        atom66.onInitialize();
        atom67.onInitialize();
        atom68.onInitialize();
        atom69.onInitialize();
        atom70.onInitialize();
        atom71.onInitialize();
        atom72.onInitialize();
        atom73.onInitialize();
        atom74.onInitialize();
        atom75.onInitialize();
        atom76.onInitialize();
        atom77.onInitialize();
        atom78.onInitialize();
        atom79.onInitialize();
        atom80.onInitialize();
        atom81.onInitialize();
        atom82.onInitialize();
        atom83.onInitialize();
        atom84.onInitialize();
        atom85.onInitialize();
        atom86.onInitialize();
        atom87.onInitialize();
        atom88.onInitialize();
        atom89.onInitialize();
        atom90.onInitialize();
        atom91.onInitialize();
        atom92.onInitialize();
        atom93.onInitialize();
        atom94.onInitialize();
        atom95.onInitialize();
        atom96.onInitialize();
        atom97.onInitialize();
        atom98.onInitialize();
        atom99.onInitialize();
        atom100.onInitialize();
        atom101.onInitialize();
        atom102.onInitialize();
        atom103.onInitialize();
        atom104.onInitialize();
        atom105.onInitialize();
        atom106.onInitialize();
        atom107.onInitialize();
        atom108.onInitialize();
        atom109.onInitialize();
        atom110.onInitialize();
        atom111.onInitialize();
        atom112.onInitialize();
        atom113.onInitialize();
        atom114.onInitialize();
        atom115.onInitialize();
        atom116.onInitialize();
        atom117.onInitialize();
        atom118.onInitialize();
        atom119.onInitialize();
        atom120.onInitialize();
        atom121.onInitialize();
        atom122.onInitialize();
        atom123.onInitialize();
        atom124.onInitialize();
        atom125.onInitialize();
        atom126.onInitialize();
        atom127.onInitialize();
        atom128.onInitialize();
        atom129.onInitialize();
        atom130.onInitialize();
        atom131.onInitialize();
        atom132.onInitialize();
        atom133.onInitialize();
        atom134.onInitialize();
        atom135.onInitialize();
        atom136.onInitialize();
        atom137.onInitialize();
        atom138.onInitialize();
        atom139.onInitialize();
        atom140.onInitialize();
        atom141.onInitialize();
        atom142.onInitialize();
        atom143.onInitialize();
        atom144.onInitialize();
        atom145.onInitialize();
        atom146.onInitialize();
        atom147.onInitialize();
        atom148.onInitialize();
        atom149.onInitialize();
        atom150.onInitialize();
        atom151.onInitialize();
        atom152.onInitialize();
        atom153.onInitialize();
        atom154.onInitialize();
        atom155.onInitialize();
        atom156.onInitialize();
        atom157.onInitialize();
        atom158.onInitialize();
        atom159.onInitialize();
        atom160.onInitialize();
        atom161.onInitialize();
        atom162.onInitialize();
        atom163.onInitialize();
        atom164.onInitialize();
        atom165.onInitialize();
        atom166.onInitialize();
        atom167.onInitialize();
        // The second pass ends at the same atom168 as the first, so both passes cover exactly the
        // same 168 children in the same order.
        atom168.onInitialize();
    }

    /**
     * Tears down the same 168 children in the same forward order used for initialisation, atom1
     * first and atom168 last, and only then calls super.onDestroy(). A child whose teardown needs
     * another child still intact must therefore come before that child in this list. The static
     * instance field is not touched here.
     */
    @Override
    public void onDestroy() {

        // Third pass
        atom1.onDestroy();
        // No try or finally surrounds these calls. An exception from any child's onDestroy ends
        // the method at that point, so the later children and super.onDestroy() are not called.
        atom2.onDestroy();
        atom3.onDestroy();
        atom4.onDestroy();
        atom5.onDestroy();
        atom6.onDestroy();
        atom7.onDestroy();
        atom8.onDestroy();
        atom9.onDestroy();
        atom10.onDestroy();
        atom11.onDestroy();
        atom12.onDestroy();
        atom13.onDestroy();
        atom14.onDestroy();
        atom15.onDestroy();
        atom16.onDestroy();
        atom17.onDestroy();
        atom18.onDestroy();
        atom19.onDestroy();
        atom20.onDestroy();
        atom21.onDestroy();
        atom22.onDestroy();
        atom23.onDestroy();
        atom24.onDestroy();
        // The field at position 25 is torn down between atom24 and atom26, in the same slot it had
        // during initialisation.
        processingDelayPlaceholder.onDestroy();
        atom26.onDestroy();
        atom27.onDestroy();
        atom28.onDestroy();
        atom29.onDestroy();
        atom30.onDestroy();
        atom31.onDestroy();
        atom32.onDestroy();
        atom33.onDestroy();
        atom34.onDestroy();
        atom35.onDestroy();
        atom36.onDestroy();
        atom37.onDestroy();
        atom38.onDestroy();
        atom39.onDestroy();
        atom40.onDestroy();
        atom41.onDestroy();
        atom42.onDestroy();
        atom43.onDestroy();
        atom44.onDestroy();
        atom45.onDestroy();
        atom46.onDestroy();
        atom47.onDestroy();
        atom48.onDestroy();
        // The field at position 49 is torn down between atom48 and atom50.
        parameterContext2.onDestroy();
        atom50.onDestroy();
        atom51.onDestroy();
        atom52.onDestroy();
        atom53.onDestroy();
        atom54.onDestroy();
        atom55.onDestroy();
        atom56.onDestroy();
        atom57.onDestroy();
        atom58.onDestroy();
        atom59.onDestroy();
        atom60.onDestroy();
        atom61.onDestroy();
        atom62.onDestroy();
        atom63.onDestroy();
        atom64.onDestroy();
        atom65.onDestroy();
        atom66.onDestroy();
        atom67.onDestroy();
        atom68.onDestroy();
        atom69.onDestroy();
        atom70.onDestroy();
        atom71.onDestroy();
        atom72.onDestroy();
        atom73.onDestroy();
        atom74.onDestroy();
        atom75.onDestroy();
        atom76.onDestroy();
        atom77.onDestroy();
        atom78.onDestroy();
        atom79.onDestroy();
        atom80.onDestroy();
        atom81.onDestroy();
        atom82.onDestroy();
        atom83.onDestroy();
        atom84.onDestroy();
        atom85.onDestroy();
        atom86.onDestroy();
        atom87.onDestroy();
        atom88.onDestroy();
        atom89.onDestroy();
        atom90.onDestroy();
        atom91.onDestroy();
        atom92.onDestroy();
        atom93.onDestroy();
        atom94.onDestroy();
        atom95.onDestroy();
        atom96.onDestroy();
        atom97.onDestroy();
        atom98.onDestroy();
        atom99.onDestroy();
        atom100.onDestroy();
        atom101.onDestroy();
        atom102.onDestroy();
        atom103.onDestroy();
        atom104.onDestroy();
        atom105.onDestroy();
        atom106.onDestroy();
        atom107.onDestroy();
        atom108.onDestroy();
        atom109.onDestroy();
        atom110.onDestroy();
        atom111.onDestroy();
        atom112.onDestroy();
        atom113.onDestroy();
        atom114.onDestroy();
        atom115.onDestroy();
        atom116.onDestroy();
        atom117.onDestroy();
        atom118.onDestroy();
        atom119.onDestroy();
        atom120.onDestroy();
        atom121.onDestroy();
        atom122.onDestroy();
        atom123.onDestroy();
        atom124.onDestroy();
        atom125.onDestroy();
        atom126.onDestroy();
        atom127.onDestroy();
        atom128.onDestroy();
        atom129.onDestroy();
        atom130.onDestroy();
        atom131.onDestroy();
        atom132.onDestroy();
        atom133.onDestroy();
        atom134.onDestroy();
        atom135.onDestroy();
        atom136.onDestroy();
        atom137.onDestroy();
        atom138.onDestroy();
        atom139.onDestroy();
        atom140.onDestroy();
        atom141.onDestroy();
        atom142.onDestroy();
        atom143.onDestroy();
        atom144.onDestroy();
        atom145.onDestroy();
        atom146.onDestroy();
        atom147.onDestroy();
        atom148.onDestroy();
        atom149.onDestroy();
        atom150.onDestroy();
        atom151.onDestroy();
        atom152.onDestroy();
        atom153.onDestroy();
        atom154.onDestroy();
        atom155.onDestroy();
        atom156.onDestroy();
        atom157.onDestroy();
        atom158.onDestroy();
        atom159.onDestroy();
        atom160.onDestroy();
        atom161.onDestroy();
        atom162.onDestroy();
        atom163.onDestroy();
        atom164.onDestroy();
        atom165.onDestroy();
        atom166.onDestroy();
        atom167.onDestroy();
        // atom168 is the last child torn down here. The 21 children that follow it in the
        // constructor get no onDestroy call from this method.
        atom168.onDestroy();
        // Called after all 168 child teardowns, so the superclass's own teardown runs last. Moving
        // it to the top would run it before any child's onDestroy.
        super.onDestroy();
    }

    
    
    
    //
    // Exports
    //

    public static Atom1 getAtom1() {
        // Each static getter calls getInstance, so it returns a child of the first constructed
        // module. With assertions enabled it fails with an AssertionError if install has not run.
        // The field is final, so every call returns the same object.
        return getInstance().atom1;
    }

    public static Atom2 getAtom2() {
        return getInstance().atom2;
    }

    public static Atom3 getAtom3() {
        return getInstance().atom3;
    }

    public static Atom4 getAtom4() {
        return getInstance().atom4;
    }

    public static Atom5 getAtom5() {
        return getInstance().atom5;
    }

    public static Atom6 getAtom6() {
        return getInstance().atom6;
    }

    public static Atom7 getAtom7() {
        return getInstance().atom7;
    }

    public static Atom8 getAtom8() {
        return getInstance().atom8;
    }

    public static Atom9 getAtom9() {
        return getInstance().atom9;
    }

    public static Atom10 getAtom10() {
        // Trace: getAtom10() calls getInstance(), which asserts isInstalled() and returns
        // instance; the method then reads instance.atom10. No context lookup is involved, so the
        // result does not depend on which context the module was added to.
        return getInstance().atom10;
    }

    public static Atom11 getAtom11() {
        return getInstance().atom11;
    }

    public static Atom12 getAtom12() {
        return getInstance().atom12;
    }

    public static Atom13 getAtom13() {
        return getInstance().atom13;
    }

    public static Atom14 getAtom14() {
        return getInstance().atom14;
    }

    public static Atom15 getAtom15() {
        return getInstance().atom15;
    }

    public static Atom16 getAtom16() {
        return getInstance().atom16;
    }

    public static Atom17 getAtom17() {
        return getInstance().atom17;
    }

    public static Atom18 getAtom18() {
        return getInstance().atom18;
    }

    public static Atom19 getAtom19() {
        return getInstance().atom19;
    }

    public static Atom20 getAtom20() {
        return getInstance().atom20;
    }

    public static Atom21 getAtom21() {
        return getInstance().atom21;
    }

    public static Atom22 getAtom22() {
        return getInstance().atom22;
    }

    public static Atom23 getAtom23() {
        return getInstance().atom23;
    }

    public static Atom24 getAtom24() {
        return getInstance().atom24;
    }

    /**
     * Static accessor for the position-25 child. It follows the same getInstance route as the
     * numbered getters around it.
     */
    public static ProcessingDelayPlaceholderComponent getProcessingDelayPlaceholder() {
        return getInstance().processingDelayPlaceholder;
    }

    public static Atom26 getAtom26() {
        return getInstance().atom26;
    }

    public static Atom27 getAtom27() {
        return getInstance().atom27;
    }

    public static Atom28 getAtom28() {
        return getInstance().atom28;
    }

    public static Atom29 getAtom29() {
        return getInstance().atom29;
    }

    public static Atom30 getAtom30() {
        return getInstance().atom30;
    }

    public static Atom31 getAtom31() {
        return getInstance().atom31;
    }

    public static Atom32 getAtom32() {
        return getInstance().atom32;
    }

    public static Atom33 getAtom33() {
        return getInstance().atom33;
    }

    public static Atom34 getAtom34() {
        return getInstance().atom34;
    }

    public static Atom35 getAtom35() {
        return getInstance().atom35;
    }

    public static Atom36 getAtom36() {
        return getInstance().atom36;
    }

    public static Atom37 getAtom37() {
        return getInstance().atom37;
    }

    public static Atom38 getAtom38() {
        return getInstance().atom38;
    }

    public static Atom39 getAtom39() {
        return getInstance().atom39;
    }

    public static Atom40 getAtom40() {
        return getInstance().atom40;
    }

    public static Atom41 getAtom41() {
        return getInstance().atom41;
    }

    public static Atom42 getAtom42() {
        return getInstance().atom42;
    }

    public static Atom43 getAtom43() {
        return getInstance().atom43;
    }

    public static Atom44 getAtom44() {
        return getInstance().atom44;
    }

    public static Atom45 getAtom45() {
        return getInstance().atom45;
    }

    public static Atom46 getAtom46() {
        return getInstance().atom46;
    }

    public static Atom47 getAtom47() {
        return getInstance().atom47;
    }

    public static Atom48 getAtom48() {
        return getInstance().atom48;
    }

    /**
     * Static accessor for the position-49 child, also routed through getInstance.
     */
    public static ParameterContext2 getParameterContext2() {
        return getInstance().parameterContext2;
    }

    public static Atom50 getAtom50() {
        return getInstance().atom50;
    }

    public static Atom51 getAtom51() {
        return getInstance().atom51;
    }

    public static Atom52 getAtom52() {
        return getInstance().atom52;
    }

    public static Atom53 getAtom53() {
        return getInstance().atom53;
    }

    public static Atom54 getAtom54() {
        return getInstance().atom54;
    }

    public static Atom55 getAtom55() {
        return getInstance().atom55;
    }

    public static Atom56 getAtom56() {
        return getInstance().atom56;
    }

    public static Atom57 getAtom57() {
        return getInstance().atom57;
    }

    public static Atom58 getAtom58() {
        return getInstance().atom58;
    }

    public static Atom59 getAtom59() {
        return getInstance().atom59;
    }

    public static Atom60 getAtom60() {
        return getInstance().atom60;
    }

    public static Atom61 getAtom61() {
        return getInstance().atom61;
    }

    public static Atom62 getAtom62() {
        return getInstance().atom62;
    }

    public static Atom63 getAtom63() {
        return getInstance().atom63;
    }

    public static Atom64 getAtom64() {
        return getInstance().atom64;
    }

    public static Atom65 getAtom65() {
        return getInstance().atom65;
    }

    public static Atom66 getAtom66() {
        return getInstance().atom66;
    }

    public static Atom67 getAtom67() {
        return getInstance().atom67;
    }

    public static Atom68 getAtom68() {
        return getInstance().atom68;
    }

    public static Atom69 getAtom69() {
        return getInstance().atom69;
    }

    public static Atom70 getAtom70() {
        return getInstance().atom70;
    }

    public static Atom71 getAtom71() {
        return getInstance().atom71;
    }

    public static Atom72 getAtom72() {
        return getInstance().atom72;
    }

    public static Atom73 getAtom73() {
        return getInstance().atom73;
    }

    public static Atom74 getAtom74() {
        return getInstance().atom74;
    }

    public static Atom75 getAtom75() {
        return getInstance().atom75;
    }

    public static Atom76 getAtom76() {
        return getInstance().atom76;
    }

    public static Atom77 getAtom77() {
        return getInstance().atom77;
    }

    public static Atom78 getAtom78() {
        return getInstance().atom78;
    }

    public static Atom79 getAtom79() {
        return getInstance().atom79;
    }

    public static Atom80 getAtom80() {
        return getInstance().atom80;
    }

    public static Atom81 getAtom81() {
        return getInstance().atom81;
    }

    public static Atom82 getAtom82() {
        return getInstance().atom82;
    }

    public static Atom83 getAtom83() {
        return getInstance().atom83;
    }

    public static Atom84 getAtom84() {
        return getInstance().atom84;
    }

    public static Atom85 getAtom85() {
        return getInstance().atom85;
    }

    public static Atom86 getAtom86() {
        return getInstance().atom86;
    }

    public static Atom87 getAtom87() {
        return getInstance().atom87;
    }

    public static Atom88 getAtom88() {
        return getInstance().atom88;
    }

    public static Atom89 getAtom89() {
        return getInstance().atom89;
    }

    public static Atom90 getAtom90() {
        return getInstance().atom90;
    }

    public static Atom91 getAtom91() {
        return getInstance().atom91;
    }

    public static Atom92 getAtom92() {
        return getInstance().atom92;
    }

    public static Atom93 getAtom93() {
        return getInstance().atom93;
    }

    public static Atom94 getAtom94() {
        return getInstance().atom94;
    }

    public static Atom95 getAtom95() {
        return getInstance().atom95;
    }

    public static Atom96 getAtom96() {
        return getInstance().atom96;
    }

    public static Atom97 getAtom97() {
        return getInstance().atom97;
    }

    public static Atom98 getAtom98() {
        return getInstance().atom98;
    }

    public static Atom99 getAtom99() {
        return getInstance().atom99;
    }

    public static Atom100 getAtom100() {
        return getInstance().atom100;
    }

    public static Atom101 getAtom101() {
        return getInstance().atom101;
    }

    public static Atom102 getAtom102() {
        return getInstance().atom102;
    }

    public static Atom103 getAtom103() {
        return getInstance().atom103;
    }

    public static Atom104 getAtom104() {
        return getInstance().atom104;
    }

    public static Atom105 getAtom105() {
        return getInstance().atom105;
    }

    public static Atom106 getAtom106() {
        return getInstance().atom106;
    }

    public static Atom107 getAtom107() {
        return getInstance().atom107;
    }

    public static Atom108 getAtom108() {
        return getInstance().atom108;
    }

    public static Atom109 getAtom109() {
        return getInstance().atom109;
    }

    public static Atom110 getAtom110() {
        return getInstance().atom110;
    }

    public static Atom111 getAtom111() {
        return getInstance().atom111;
    }

    public static Atom112 getAtom112() {
        return getInstance().atom112;
    }

    public static Atom113 getAtom113() {
        return getInstance().atom113;
    }

    public static Atom114 getAtom114() {
        return getInstance().atom114;
    }

    public static Atom115 getAtom115() {
        return getInstance().atom115;
    }

    public static Atom116 getAtom116() {
        return getInstance().atom116;
    }

    public static Atom117 getAtom117() {
        return getInstance().atom117;
    }

    public static Atom118 getAtom118() {
        return getInstance().atom118;
    }

    public static Atom119 getAtom119() {
        return getInstance().atom119;
    }

    public static Atom120 getAtom120() {
        return getInstance().atom120;
    }

    public static Atom121 getAtom121() {
        return getInstance().atom121;
    }

    public static Atom122 getAtom122() {
        return getInstance().atom122;
    }

    public static Atom123 getAtom123() {
        return getInstance().atom123;
    }

    public static Atom124 getAtom124() {
        return getInstance().atom124;
    }

    public static Atom125 getAtom125() {
        return getInstance().atom125;
    }

    public static Atom126 getAtom126() {
        return getInstance().atom126;
    }

    public static Atom127 getAtom127() {
        return getInstance().atom127;
    }

    public static Atom128 getAtom128() {
        return getInstance().atom128;
    }

    public static Atom129 getAtom129() {
        return getInstance().atom129;
    }

    public static Atom130 getAtom130() {
        return getInstance().atom130;
    }

    public static Atom131 getAtom131() {
        return getInstance().atom131;
    }

    public static Atom132 getAtom132() {
        return getInstance().atom132;
    }

    public static Atom133 getAtom133() {
        return getInstance().atom133;
    }

    public static Atom134 getAtom134() {
        return getInstance().atom134;
    }

    public static Atom135 getAtom135() {
        return getInstance().atom135;
    }

    public static Atom136 getAtom136() {
        return getInstance().atom136;
    }

    public static Atom137 getAtom137() {
        return getInstance().atom137;
    }

    public static Atom138 getAtom138() {
        return getInstance().atom138;
    }

    public static Atom139 getAtom139() {
        return getInstance().atom139;
    }

    public static Atom140 getAtom140() {
        return getInstance().atom140;
    }

    public static Atom141 getAtom141() {
        return getInstance().atom141;
    }

    public static Atom142 getAtom142() {
        return getInstance().atom142;
    }

    public static Atom143 getAtom143() {
        return getInstance().atom143;
    }

    public static Atom144 getAtom144() {
        return getInstance().atom144;
    }

    public static Atom145 getAtom145() {
        return getInstance().atom145;
    }

    public static Atom146 getAtom146() {
        return getInstance().atom146;
    }

    public static Atom147 getAtom147() {
        return getInstance().atom147;
    }

    public static Atom148 getAtom148() {
        return getInstance().atom148;
    }

    public static Atom149 getAtom149() {
        return getInstance().atom149;
    }

    public static Atom150 getAtom150() {
        return getInstance().atom150;
    }

    public static Atom151 getAtom151() {
        return getInstance().atom151;
    }

    public static Atom152 getAtom152() {
        return getInstance().atom152;
    }

    public static Atom153 getAtom153() {
        return getInstance().atom153;
    }

    public static Atom154 getAtom154() {
        return getInstance().atom154;
    }

    public static Atom155 getAtom155() {
        return getInstance().atom155;
    }

    public static Atom156 getAtom156() {
        return getInstance().atom156;
    }

    public static Atom157 getAtom157() {
        return getInstance().atom157;
    }

    public static Atom158 getAtom158() {
        return getInstance().atom158;
    }

    public static Atom159 getAtom159() {
        return getInstance().atom159;
    }

    public static Atom160 getAtom160() {
        return getInstance().atom160;
    }

    public static Atom161 getAtom161() {
        return getInstance().atom161;
    }

    public static Atom162 getAtom162() {
        return getInstance().atom162;
    }

    public static Atom163 getAtom163() {
        return getInstance().atom163;
    }

    public static Atom164 getAtom164() {
        return getInstance().atom164;
    }

    public static Atom165 getAtom165() {
        return getInstance().atom165;
    }

    public static Atom166 getAtom166() {
        return getInstance().atom166;
    }

    public static Atom167 getAtom167() {
        return getInstance().atom167;
    }

    /**
     * getAtom168 is the last static getter. There are 168 static getters in all: 166 numbered ones
     * and the two named accessors. They match the 168 children covered by initializeAtoms and
     * onDestroy.
     */
    public static Atom168 getAtom168() {
        return getInstance().atom168;
    }
    
    /**
     * From here on the getters are instance methods. They read the field of the object they are
     * called on, with no getInstance call and no assertion, so a caller first needs a CommonAtoms
     * reference, for example from getInstance(). The children they return were attached in the
     * constructor, but initializeAtoms makes no calls on them.
     */
    public Atom169 getAtom169() {
        return atom169;
    }

    public Atom170 getAtom170() {
        return atom170;
    }

    public Atom171 getAtom171() {
        return atom171;
    }

    public Atom172 getAtom172() {
        return atom172;
    }
    
    /**
     * There are no getters for atom173 or atom174, so the list jumps from getAtom172 to
     * getAtom175. Those two fields, like atom177, atom184, atom186 and atom188, are private and
     * can be reached only inside this class.
     */
    public Atom175 getAtom175() {
        return atom175;
    }

    public Atom176 getAtom176() {
        return atom176;
    }

    /**
     * There are fifteen instance getters in total: atom169 to atom172, atom175 and atom176,
     * atom178 to atom183, atom185, atom187 and atom189.
     */
    public Atom178 getAtom178() {
        return atom178;
    }

    public Atom179 getAtom179() {
        return atom179;
    }

    public Atom180 getAtom180() {
        return atom180;
    }

    public Atom181 getAtom181() {
        return atom181;
    }

    public Atom182 getAtom182() {
        return atom182;
    }

    public Atom183 getAtom183() {
        return atom183;
    }

    /**
     * atom184 has no getter, so getAtom183 is followed directly by getAtom185. atom186 is likewise
     * skipped before getAtom187.
     */
    public Atom185 getAtom185() {
        return atom185;
    }

    public Atom187 getAtom187() {
        return atom187;
    }

    /**
     * Returns the final field, child number 189. Called on the object from getInstance(), it gives
     * the same object every time, because the field is final and instance is never reassigned
     * after the first construction.
     */
    public Atom189 getAtom189() {
        return atom189;
    }
}
