/*
 * Sets up one module, registered under the name "ramona_protocol", that owns ninety-six protocol
 * sub-modules and drives them through three set-up passes. install is the entry point. It
 * constructs the module, and the constructor records the module in the static instance and hands
 * each sub-module to addSubModule. install then adds the module to the host and calls initialize.
 * initialize copies the parent's context, then calls prepare on every sub-module, then build on
 * every one, then finish on every one, each pass in registration order. The static accessors reach
 * the sub-modules through getInstance, so they work once the constructor has run.
 */
package com.drarovan.ramona.protocol;

import unnamed.AtomModule;
import unnamed.ModuleHost;
import unnamed.ProtocolSubModuleOne;
import unnamed.ProtocolSubModuleTwo;
import unnamed.ProtocolSubModuleThree;
import unnamed.ProtocolSubModuleFour;
import unnamed.ProtocolSubModuleFive;
import unnamed.ProtocolSubModuleSix;
import unnamed.ProtocolSubModuleSeven;
import unnamed.ProtocolSubModuleEight;
import unnamed.ProtocolSubModuleNine;
import unnamed.ProtocolSubModuleTen;
import unnamed.ProtocolSubModuleEleven;
import unnamed.ProtocolSubModuleTwelve;
import unnamed.ProtocolSubModuleThirteen;
import unnamed.ProtocolSubModuleFourteen;
import unnamed.ProtocolSubModuleFifteen;
import unnamed.ProtocolSubModuleSixteen;
import unnamed.ProtocolSubModuleSeventeen;
import unnamed.ProtocolSubModuleEighteen;
import unnamed.ProtocolSubModuleNineteen;
import unnamed.ProtocolSubModuleTwenty;
import unnamed.ProtocolSubModuleTwentyOne;
import unnamed.ProtocolSubModuleTwentyTwo;
import unnamed.ProtocolSubModuleTwentyThree;
import unnamed.ProtocolSubModuleTwentyFour;
import unnamed.ProtocolSubModuleTwentyFive;
import unnamed.ProtocolSubModuleTwentySix;
import unnamed.ProtocolSubModuleTwentySeven;
import unnamed.ProtocolSubModuleTwentyEight;
import unnamed.ProtocolSubModuleTwentyNine;
import unnamed.ProtocolSubModuleThirty;
import unnamed.ProtocolSubModuleThirtyOne;
import unnamed.ProtocolSubModuleThirtyTwo;
import unnamed.ProtocolSubModuleThirtyThree;
import unnamed.ProtocolSubModuleThirtyFour;
import unnamed.ProtocolSubModuleThirtyFive;
import unnamed.ProtocolSubModuleThirtySix;
import unnamed.ProtocolSubModuleThirtySeven;
import unnamed.ProtocolSubModuleThirtyEight;
import unnamed.ProtocolSubModuleThirtyNine;
import unnamed.ProtocolSubModuleForty;
import unnamed.ProtocolSubModuleFortyOne;
import unnamed.ProtocolSubModuleFortyTwo;
import unnamed.ProtocolSubModuleFortyThree;
import unnamed.ProtocolSubModuleFortyFour;
import unnamed.ProtocolSubModuleFortyFive;
import unnamed.ProtocolSubModuleFortySix;
import unnamed.ProtocolSubModuleFortySeven;
import unnamed.ProtocolSubModuleFortyEight;
import unnamed.ProtocolSubModuleFortyNine;
import unnamed.ProtocolSubModuleFifty;
import unnamed.ProtocolSubModuleFiftyOne;
import unnamed.ProtocolSubModuleFiftyTwo;
import unnamed.ProtocolSubModuleFiftyThree;
import unnamed.ProtocolSubModuleFiftyFour;
import unnamed.ProtocolSubModuleFiftyFive;
import unnamed.ProtocolSubModuleFiftySix;
import unnamed.ProtocolSubModuleFiftySeven;
import unnamed.ProtocolSubModuleFiftyEight;
import unnamed.ProtocolSubModuleFiftyNine;
import unnamed.ProtocolSubModuleSixty;
import unnamed.ProtocolSubModuleSixtyOne;
import unnamed.ProtocolSubModuleSixtyTwo;
import unnamed.ProtocolSubModuleSixtyThree;
import unnamed.ProtocolSubModuleSixtyFour;
import unnamed.ProtocolSubModuleSixtyFive;
import unnamed.ProtocolSubModuleSixtySix;
import unnamed.ProtocolSubModuleSixtySeven;
import unnamed.ProtocolSubModuleSixtyEight;
import unnamed.ProtocolSubModuleSixtyNine;
import unnamed.ProtocolSubModuleSeventy;
import unnamed.ProtocolSubModuleSeventyOne;
import unnamed.ProtocolSubModuleSeventyTwo;
import unnamed.ProtocolSubModuleSeventyThree;
import unnamed.ProtocolSubModuleSeventyFour;
import unnamed.ProtocolSubModuleSeventyFive;
import unnamed.ProtocolSubModuleSeventySix;
import unnamed.ProtocolSubModuleSeventySeven;
import unnamed.ProtocolSubModuleSeventyEight;
import unnamed.ProtocolSubModuleSeventyNine;
import unnamed.ProtocolSubModuleEighty;
import unnamed.ProtocolSubModuleEightyOne;
import unnamed.ProtocolSubModuleEightyTwo;
import unnamed.ProtocolSubModuleEightyThree;
import unnamed.ProtocolSubModuleEightyFour;
import unnamed.ProtocolSubModuleEightyFive;
import unnamed.ProtocolSubModuleEightySix;
import unnamed.ProtocolSubModuleEightySeven;
import unnamed.ProtocolSubModuleEightyEight;
import unnamed.ProtocolSubModuleEightyNine;
import unnamed.ProtocolSubModuleNinety;
import unnamed.ProtocolSubModuleNinetyOne;
import unnamed.ProtocolSubModuleNinetyTwo;
import unnamed.ProtocolSubModuleNinetyThree;
import unnamed.ProtocolSubModuleNinetyFour;
import unnamed.ProtocolSubModuleNinetyFive;
import unnamed.ProtocolSubModuleNinetySix;

/**
 * Module named "ramona_protocol" that registers the protocol sub-modules
 * and runs their set-up passes in registration order.
 */
public class ProtocolModule extends AtomModule {

    
    /**
     * Holds the first ProtocolModule ever constructed. The constructor writes it only while it is
     * null, and nothing in this class clears it, so once set it keeps that value. The sub-module
     * fields belong to each instance, so this reference is the only link the static accessors use
     * to reach them.
     */
    private static ProtocolModule instance;
    
    /**
     * Reports whether a ProtocolModule has been constructed, not whether install has finished.
     * instance is assigned inside the constructor, before addModule and initialize run. So this
     * already returns true while the prepare, build and finish passes are in progress, and it
     * stays true if one of them throws.
     */
    public static boolean isInstalled () {
        return (instance != null);
    }

    /**
     * Creates, registers and initializes the module, in that order. The two assertions state the
     * preconditions: a non-null host and no module already registered under the same name. They
     * are evaluated only when the JVM runs with assertions enabled.
     */
    public static void install (ModuleHost host) {
        // With assertions off, a null host is not caught here. Construction still runs, so
        // instance is set, and the failure comes only as a NullPointerException at addModule.
        // After that, isInstalled reports true for a module that no host holds.
        assert host != null;
        // The name looked up here is the same literal the constructor passes to super. That match
        // is what lets this assertion catch a second install; changing one string without the
        // other would let the check pass.
        assert host.findModule("ramona_protocol") == null;
        // Java runs the super call, then every sub-module field initializer, then the constructor
        // body. So when this returns, instance is set and all ninety-six sub-modules have been
        // created and passed to addSubModule. None of their prepare, build or finish methods has
        // run yet.
        ProtocolModule protocol = new ProtocolModule();
        // initialize reads getParent().getContext(). install orders this call first so that read
        // happens after the module has been handed to the host.
        host.addModule(protocol);
        // Runs the three sub-module passes synchronously. An exception from any sub-module
        // propagates out of install. The module is then already added to the host and instance
        // already set, while the sub-modules after the failing one have not completed that pass.
        protocol.initialize();
    }
    
    /**
     * Returns the module recorded by the constructor. With assertions disabled, this returns null
     * before install. Every getModule accessor then throws a NullPointerException when it reads a
     * field through that null reference.
     */
    public static final ProtocolModule getInstance() {
        assert isInstalled();
        assert instance != null;
        return instance;
    }
    
    /**
     * Private, so install is the only caller outside this class. The super call runs first, then
     * all the sub-module field initializers declared further down, and only then this body. That
     * is why the addSubModule calls below never see a null field, even though the fields appear
     * later in the source.
     */
    private ProtocolModule () {
        
        // The name given to the base class. It must match the literal that install looks up with
        // findModule.
        super ("ramona_protocol");
        
        // Only the first instance is recorded. Suppose install ran a second time with assertions
        // off. The new module would still be constructed, added and initialized with its own
        // sub-modules, but instance, and so every static accessor, would keep pointing at the
        // first one.
        if (instance == null) {
            instance = this;
        }
        // Registers the sub-modules with the base class in a fixed order, one through ninety-six,
        // the same order each pass in initialize uses. Each field is a distinct final object
        // listed once, so each sub-module is added exactly once per ProtocolModule. A new
        // sub-module following this pattern takes its field, a line here, a line in each of the
        // three passes and, if callers need it, an accessor.
        this.addSubModule(moduleOne);
        this.addSubModule(moduleTwo);
        this.addSubModule(moduleThree);
        this.addSubModule(moduleFour);
        this.addSubModule(moduleFive);
        this.addSubModule(moduleSix);
        this.addSubModule(moduleSeven);
        this.addSubModule(moduleEight);
        this.addSubModule(moduleNine);
        this.addSubModule(moduleTen);
        this.addSubModule(moduleEleven);
        this.addSubModule(moduleTwelve);
        this.addSubModule(moduleThirteen);
        this.addSubModule(moduleFourteen);
        this.addSubModule(moduleFifteen);
        this.addSubModule(moduleSixteen);
        this.addSubModule(moduleSeventeen);
        this.addSubModule(moduleEighteen);
        this.addSubModule(moduleNineteen);
        this.addSubModule(moduleTwenty);
        this.addSubModule(moduleTwentyOne);
        this.addSubModule(moduleTwentyTwo);
        this.addSubModule(moduleTwentyThree);
        this.addSubModule(moduleTwentyFour);
        this.addSubModule(moduleTwentyFive);
        this.addSubModule(moduleTwentySix);
        this.addSubModule(moduleTwentySeven);
        this.addSubModule(moduleTwentyEight);
        this.addSubModule(moduleTwentyNine);
        this.addSubModule(moduleThirty);
        this.addSubModule(moduleThirtyOne);
        this.addSubModule(moduleThirtyTwo);
        this.addSubModule(moduleThirtyThree);
        this.addSubModule(moduleThirtyFour);
        this.addSubModule(moduleThirtyFive);
        this.addSubModule(moduleThirtySix);
        this.addSubModule(moduleThirtySeven);
        this.addSubModule(moduleThirtyEight);
        this.addSubModule(moduleThirtyNine);
        this.addSubModule(moduleForty);
        this.addSubModule(moduleFortyOne);
        this.addSubModule(moduleFortyTwo);
        this.addSubModule(moduleFortyThree);
        this.addSubModule(moduleFortyFour);
        this.addSubModule(moduleFortyFive);
        this.addSubModule(moduleFortySix);
        this.addSubModule(moduleFortySeven);
        this.addSubModule(moduleFortyEight);
        this.addSubModule(moduleFortyNine);
        this.addSubModule(moduleFifty);
        this.addSubModule(moduleFiftyOne);
        this.addSubModule(moduleFiftyTwo);
        this.addSubModule(moduleFiftyThree);
        this.addSubModule(moduleFiftyFour);
        this.addSubModule(moduleFiftyFive);
        this.addSubModule(moduleFiftySix);
        this.addSubModule(moduleFiftySeven);
        this.addSubModule(moduleFiftyEight);
        this.addSubModule(moduleFiftyNine);
        this.addSubModule(moduleSixty);
        this.addSubModule(moduleSixtyOne);
        this.addSubModule(moduleSixtyTwo);
        this.addSubModule(moduleSixtyThree);
        this.addSubModule(moduleSixtyFour);
        this.addSubModule(moduleSixtyFive);
        this.addSubModule(moduleSixtySix);
        this.addSubModule(moduleSixtySeven);
        this.addSubModule(moduleSixtyEight);
        this.addSubModule(moduleSixtyNine);
        this.addSubModule(moduleSeventy);
        this.addSubModule(moduleSeventyOne);
        this.addSubModule(moduleSeventyTwo);
        this.addSubModule(moduleSeventyThree);
        this.addSubModule(moduleSeventyFour);
        this.addSubModule(moduleSeventyFive);
        this.addSubModule(moduleSeventySix);
        this.addSubModule(moduleSeventySeven);
        this.addSubModule(moduleSeventyEight);
        this.addSubModule(moduleSeventyNine);
        this.addSubModule(moduleEighty);
        this.addSubModule(moduleEightyOne);
        this.addSubModule(moduleEightyTwo);
        this.addSubModule(moduleEightyThree);
        this.addSubModule(moduleEightyFour);
        this.addSubModule(moduleEightyFive);
        this.addSubModule(moduleEightySix);
        this.addSubModule(moduleEightySeven);
        this.addSubModule(moduleEightyEight);
        this.addSubModule(moduleEightyNine);
        this.addSubModule(moduleNinety);
        this.addSubModule(moduleNinetyOne);
        this.addSubModule(moduleNinetyTwo);
        this.addSubModule(moduleNinetyThree);
        this.addSubModule(moduleNinetyFour);
        this.addSubModule(moduleNinetyFive);
        // Last registration. The three pass lists in initialize name these same ninety-six
        // sub-modules in this same order.
        this.addSubModule(moduleNinetySix);
    }
    
    /**
     * Runs once per module, from install, after the module has been added to the host. It first
     * adopts the parent's context, then makes three complete sweeps over the sub-modules. No build
     * runs until every sub-module has returned from prepare, and no finish runs until every build
     * has returned. For example, moduleNinetySix.prepare() completes before moduleOne.build()
     * starts, so any build may use state that any sub-module set up in prepare.
     */
    private void initialize() {
        
        // Puts the parent's context on this module before any sub-module method runs. If
        // getParent() returned null here, the call would throw a NullPointerException and end
        // install before any pass.
        this.setContext (this.getParent().getContext());
        
        
// ---------- prepare() calls ----------

moduleOne.prepare();
// moduleOne.prepare() just above opens the first pass, and the rest follow in registration order.
// Within the pass, a later sub-module's prepare runs after every earlier one's, never before.
// Moving a line therefore changes what has been prepared when each prepare runs.
moduleTwo.prepare();
moduleThree.prepare();
moduleFour.prepare();
moduleFive.prepare();
moduleSix.prepare();
moduleSeven.prepare();
moduleEight.prepare();
moduleNine.prepare();
moduleTen.prepare();
moduleEleven.prepare();
moduleTwelve.prepare();
moduleThirteen.prepare();
moduleFourteen.prepare();
moduleFifteen.prepare();
moduleSixteen.prepare();
moduleSeventeen.prepare();
moduleEighteen.prepare();
moduleNineteen.prepare();
moduleTwenty.prepare();
moduleTwentyOne.prepare();
moduleTwentyTwo.prepare();
moduleTwentyThree.prepare();
moduleTwentyFour.prepare();
moduleTwentyFive.prepare();
moduleTwentySix.prepare();
moduleTwentySeven.prepare();
moduleTwentyEight.prepare();
moduleTwentyNine.prepare();
moduleThirty.prepare();
moduleThirtyOne.prepare();
moduleThirtyTwo.prepare();
moduleThirtyThree.prepare();
moduleThirtyFour.prepare();
moduleThirtyFive.prepare();
moduleThirtySix.prepare();
moduleThirtySeven.prepare();
moduleThirtyEight.prepare();
moduleThirtyNine.prepare();
moduleForty.prepare();
moduleFortyOne.prepare();
moduleFortyTwo.prepare();
moduleFortyThree.prepare();
moduleFortyFour.prepare();
moduleFortyFive.prepare();
moduleFortySix.prepare();
moduleFortySeven.prepare();
moduleFortyEight.prepare();
// No return value is checked anywhere in the pass, so a sub-module can stop it only by throwing.
moduleFortyNine.prepare();
moduleFifty.prepare();
moduleFiftyOne.prepare();
moduleFiftyTwo.prepare();
moduleFiftyThree.prepare();
moduleFiftyFour.prepare();
moduleFiftyFive.prepare();
moduleFiftySix.prepare();
moduleFiftySeven.prepare();
moduleFiftyEight.prepare();
moduleFiftyNine.prepare();
moduleSixty.prepare();
moduleSixtyOne.prepare();
moduleSixtyTwo.prepare();
moduleSixtyThree.prepare();
moduleSixtyFour.prepare();
moduleSixtyFive.prepare();
moduleSixtySix.prepare();
moduleSixtySeven.prepare();
moduleSixtyEight.prepare();
moduleSixtyNine.prepare();
moduleSeventy.prepare();
moduleSeventyOne.prepare();
moduleSeventyTwo.prepare();
moduleSeventyThree.prepare();
moduleSeventyFour.prepare();
moduleSeventyFive.prepare();
moduleSeventySix.prepare();
moduleSeventySeven.prepare();
moduleSeventyEight.prepare();
moduleSeventyNine.prepare();
moduleEighty.prepare();
moduleEightyOne.prepare();
moduleEightyTwo.prepare();
moduleEightyThree.prepare();
moduleEightyFour.prepare();
moduleEightyFive.prepare();
moduleEightySix.prepare();
moduleEightySeven.prepare();
moduleEightyEight.prepare();
moduleEightyNine.prepare();
moduleNinety.prepare();
moduleNinetyOne.prepare();
moduleNinetyTwo.prepare();
moduleNinetyThree.prepare();
moduleNinetyFour.prepare();
moduleNinetyFive.prepare();
// Last prepare call. The build pass below begins only after it returns.
moduleNinetySix.prepare();

// ---------- build() calls ----------

moduleOne.build();
// moduleOne.build() just above starts the second pass, which walks the same order again with every
// sub-module already prepared.
moduleTwo.build();
moduleThree.build();
moduleFour.build();
moduleFive.build();
moduleSix.build();
moduleSeven.build();
moduleEight.build();
moduleNine.build();
moduleTen.build();
moduleEleven.build();
moduleTwelve.build();
moduleThirteen.build();
moduleFourteen.build();
moduleFifteen.build();
moduleSixteen.build();
moduleSeventeen.build();
moduleEighteen.build();
moduleNineteen.build();
moduleTwenty.build();
moduleTwentyOne.build();
moduleTwentyTwo.build();
moduleTwentyThree.build();
moduleTwentyFour.build();
moduleTwentyFive.build();
moduleTwentySix.build();
moduleTwentySeven.build();
moduleTwentyEight.build();
moduleTwentyNine.build();
moduleThirty.build();
moduleThirtyOne.build();
moduleThirtyTwo.build();
moduleThirtyThree.build();
moduleThirtyFour.build();
moduleThirtyFive.build();
moduleThirtySix.build();
moduleThirtySeven.build();
moduleThirtyEight.build();
moduleThirtyNine.build();
moduleForty.build();
moduleFortyOne.build();
moduleFortyTwo.build();
moduleFortyThree.build();
moduleFortyFour.build();
moduleFortyFive.build();
moduleFortySix.build();
moduleFortySeven.build();
moduleFortyEight.build();
moduleFortyNine.build();
// A sub-module placed after this point builds with every earlier sub-module already built and
// every sub-module prepared.
moduleFifty.build();
moduleFiftyOne.build();
moduleFiftyTwo.build();
moduleFiftyThree.build();
moduleFiftyFour.build();
moduleFiftyFive.build();
moduleFiftySix.build();
moduleFiftySeven.build();
moduleFiftyEight.build();
moduleFiftyNine.build();
moduleSixty.build();
moduleSixtyOne.build();
moduleSixtyTwo.build();
moduleSixtyThree.build();
moduleSixtyFour.build();
moduleSixtyFive.build();
moduleSixtySix.build();
moduleSixtySeven.build();
moduleSixtyEight.build();
moduleSixtyNine.build();
moduleSeventy.build();
moduleSeventyOne.build();
moduleSeventyTwo.build();
moduleSeventyThree.build();
moduleSeventyFour.build();
moduleSeventyFive.build();
moduleSeventySix.build();
moduleSeventySeven.build();
moduleSeventyEight.build();
moduleSeventyNine.build();
moduleEighty.build();
moduleEightyOne.build();
moduleEightyTwo.build();
moduleEightyThree.build();
moduleEightyFour.build();
moduleEightyFive.build();
moduleEightySix.build();
moduleEightySeven.build();
moduleEightyEight.build();
moduleEightyNine.build();
moduleNinety.build();
moduleNinetyOne.build();
moduleNinetyTwo.build();
moduleNinetyThree.build();
moduleNinetyFour.build();
moduleNinetyFive.build();
// When this returns, every sub-module has been built, which is what the finish pass below depends
// on.
moduleNinetySix.build();

// ---------- finish() calls ----------

moduleOne.finish();
// moduleOne.finish() just above starts the final pass. It runs after every build, so any finish
// can use what any sub-module produced in build, wherever that sub-module sits in the list.
moduleTwo.finish();
moduleThree.finish();
moduleFour.finish();
moduleFive.finish();
moduleSix.finish();
moduleSeven.finish();
moduleEight.finish();
moduleNine.finish();
moduleTen.finish();
moduleEleven.finish();
moduleTwelve.finish();
moduleThirteen.finish();
moduleFourteen.finish();
moduleFifteen.finish();
moduleSixteen.finish();
moduleSeventeen.finish();
moduleEighteen.finish();
moduleNineteen.finish();
moduleTwenty.finish();
moduleTwentyOne.finish();
moduleTwentyTwo.finish();
moduleTwentyThree.finish();
moduleTwentyFour.finish();
moduleTwentyFive.finish();
moduleTwentySix.finish();
moduleTwentySeven.finish();
moduleTwentyEight.finish();
moduleTwentyNine.finish();
moduleThirty.finish();
moduleThirtyOne.finish();
moduleThirtyTwo.finish();
moduleThirtyThree.finish();
moduleThirtyFour.finish();
moduleThirtyFive.finish();
moduleThirtySix.finish();
moduleThirtySeven.finish();
moduleThirtyEight.finish();
moduleThirtyNine.finish();
moduleForty.finish();
moduleFortyOne.finish();
moduleFortyTwo.finish();
moduleFortyThree.finish();
moduleFortyFour.finish();
moduleFortyFive.finish();
moduleFortySix.finish();
moduleFortySeven.finish();
moduleFortyEight.finish();
moduleFortyNine.finish();
// As in the other passes, finish order follows registration order, so a sub-module late in the
// list finishes after the earlier ones have finished.
moduleFifty.finish();
moduleFiftyOne.finish();
moduleFiftyTwo.finish();
moduleFiftyThree.finish();
moduleFiftyFour.finish();
moduleFiftyFive.finish();
moduleFiftySix.finish();
moduleFiftySeven.finish();
moduleFiftyEight.finish();
moduleFiftyNine.finish();
moduleSixty.finish();
moduleSixtyOne.finish();
moduleSixtyTwo.finish();
moduleSixtyThree.finish();
moduleSixtyFour.finish();
moduleSixtyFive.finish();
moduleSixtySix.finish();
moduleSixtySeven.finish();
moduleSixtyEight.finish();
moduleSixtyNine.finish();
moduleSeventy.finish();
moduleSeventyOne.finish();
moduleSeventyTwo.finish();
moduleSeventyThree.finish();
moduleSeventyFour.finish();
moduleSeventyFive.finish();
moduleSeventySix.finish();
moduleSeventySeven.finish();
moduleSeventyEight.finish();
moduleSeventyNine.finish();
moduleEighty.finish();
moduleEightyOne.finish();
moduleEightyTwo.finish();
moduleEightyThree.finish();
moduleEightyFour.finish();
moduleEightyFive.finish();
moduleEightySix.finish();
moduleEightySeven.finish();
moduleEightyEight.finish();
moduleEightyNine.finish();
moduleNinety.finish();
moduleNinetyOne.finish();
moduleNinetyTwo.finish();
moduleNinetyThree.finish();
moduleNinetyFour.finish();
moduleNinetyFive.finish();
// When this returns, initialize, and with it install, is complete. This class runs no further pass
// on these sub-modules.
moduleNinetySix.finish();
    }

    /**
     * These are instance fields with initializers, so each ProtocolModule creates its own
     * ninety-six sub-modules during construction, before the constructor body runs. Each reference
     * is final and fixed for the life of the module, so an accessor returns the same object on
     * every call.
     */
    private final ProtocolSubModuleOne moduleOne = new ProtocolSubModuleOne();
    private final ProtocolSubModuleTwo moduleTwo = new ProtocolSubModuleTwo();
    private final ProtocolSubModuleThree moduleThree = new ProtocolSubModuleThree();
    private final ProtocolSubModuleFour moduleFour = new ProtocolSubModuleFour();
    private final ProtocolSubModuleFive moduleFive = new ProtocolSubModuleFive();
    private final ProtocolSubModuleSix moduleSix = new ProtocolSubModuleSix();
    private final ProtocolSubModuleSeven moduleSeven = new ProtocolSubModuleSeven();
    private final ProtocolSubModuleEight moduleEight = new ProtocolSubModuleEight();
    private final ProtocolSubModuleNine moduleNine = new ProtocolSubModuleNine();
    private final ProtocolSubModuleTen moduleTen = new ProtocolSubModuleTen();
    private final ProtocolSubModuleEleven moduleEleven = new ProtocolSubModuleEleven();
    private final ProtocolSubModuleTwelve moduleTwelve = new ProtocolSubModuleTwelve();
    private final ProtocolSubModuleThirteen moduleThirteen = new ProtocolSubModuleThirteen();
    private final ProtocolSubModuleFourteen moduleFourteen = new ProtocolSubModuleFourteen();
    private final ProtocolSubModuleFifteen moduleFifteen = new ProtocolSubModuleFifteen();
    private final ProtocolSubModuleSixteen moduleSixteen = new ProtocolSubModuleSixteen();
    private final ProtocolSubModuleSeventeen moduleSeventeen = new ProtocolSubModuleSeventeen();
    private final ProtocolSubModuleEighteen moduleEighteen = new ProtocolSubModuleEighteen();
    private final ProtocolSubModuleNineteen moduleNineteen = new ProtocolSubModuleNineteen();
    private final ProtocolSubModuleTwenty moduleTwenty = new ProtocolSubModuleTwenty();
    private final ProtocolSubModuleTwentyOne moduleTwentyOne = new ProtocolSubModuleTwentyOne();
    private final ProtocolSubModuleTwentyTwo moduleTwentyTwo = new ProtocolSubModuleTwentyTwo();
    private final ProtocolSubModuleTwentyThree moduleTwentyThree = new ProtocolSubModuleTwentyThree();
    private final ProtocolSubModuleTwentyFour moduleTwentyFour = new ProtocolSubModuleTwentyFour();
    private final ProtocolSubModuleTwentyFive moduleTwentyFive = new ProtocolSubModuleTwentyFive();
    private final ProtocolSubModuleTwentySix moduleTwentySix = new ProtocolSubModuleTwentySix();
    private final ProtocolSubModuleTwentySeven moduleTwentySeven = new ProtocolSubModuleTwentySeven();
    private final ProtocolSubModuleTwentyEight moduleTwentyEight = new ProtocolSubModuleTwentyEight();
    private final ProtocolSubModuleTwentyNine moduleTwentyNine = new ProtocolSubModuleTwentyNine();
    private final ProtocolSubModuleThirty moduleThirty = new ProtocolSubModuleThirty();
    private final ProtocolSubModuleThirtyOne moduleThirtyOne = new ProtocolSubModuleThirtyOne();
    private final ProtocolSubModuleThirtyTwo moduleThirtyTwo = new ProtocolSubModuleThirtyTwo();
    private final ProtocolSubModuleThirtyThree moduleThirtyThree = new ProtocolSubModuleThirtyThree();
    private final ProtocolSubModuleThirtyFour moduleThirtyFour = new ProtocolSubModuleThirtyFour();
    private final ProtocolSubModuleThirtyFive moduleThirtyFive = new ProtocolSubModuleThirtyFive();
    private final ProtocolSubModuleThirtySix moduleThirtySix = new ProtocolSubModuleThirtySix();
    private final ProtocolSubModuleThirtySeven moduleThirtySeven = new ProtocolSubModuleThirtySeven();
    private final ProtocolSubModuleThirtyEight moduleThirtyEight = new ProtocolSubModuleThirtyEight();
    private final ProtocolSubModuleThirtyNine moduleThirtyNine = new ProtocolSubModuleThirtyNine();
    private final ProtocolSubModuleForty moduleForty = new ProtocolSubModuleForty();
    private final ProtocolSubModuleFortyOne moduleFortyOne = new ProtocolSubModuleFortyOne();
    private final ProtocolSubModuleFortyTwo moduleFortyTwo = new ProtocolSubModuleFortyTwo();
    private final ProtocolSubModuleFortyThree moduleFortyThree = new ProtocolSubModuleFortyThree();
    private final ProtocolSubModuleFortyFour moduleFortyFour = new ProtocolSubModuleFortyFour();
    private final ProtocolSubModuleFortyFive moduleFortyFive = new ProtocolSubModuleFortyFive();
    private final ProtocolSubModuleFortySix moduleFortySix = new ProtocolSubModuleFortySix();
    private final ProtocolSubModuleFortySeven moduleFortySeven = new ProtocolSubModuleFortySeven();
    private final ProtocolSubModuleFortyEight moduleFortyEight = new ProtocolSubModuleFortyEight();
    private final ProtocolSubModuleFortyNine moduleFortyNine = new ProtocolSubModuleFortyNine();
    private final ProtocolSubModuleFifty moduleFifty = new ProtocolSubModuleFifty();
    private final ProtocolSubModuleFiftyOne moduleFiftyOne = new ProtocolSubModuleFiftyOne();
    private final ProtocolSubModuleFiftyTwo moduleFiftyTwo = new ProtocolSubModuleFiftyTwo();
    private final ProtocolSubModuleFiftyThree moduleFiftyThree = new ProtocolSubModuleFiftyThree();
    private final ProtocolSubModuleFiftyFour moduleFiftyFour = new ProtocolSubModuleFiftyFour();
    private final ProtocolSubModuleFiftyFive moduleFiftyFive = new ProtocolSubModuleFiftyFive();
    private final ProtocolSubModuleFiftySix moduleFiftySix = new ProtocolSubModuleFiftySix();
    private final ProtocolSubModuleFiftySeven moduleFiftySeven = new ProtocolSubModuleFiftySeven();
    private final ProtocolSubModuleFiftyEight moduleFiftyEight = new ProtocolSubModuleFiftyEight();
    private final ProtocolSubModuleFiftyNine moduleFiftyNine = new ProtocolSubModuleFiftyNine();
    private final ProtocolSubModuleSixty moduleSixty = new ProtocolSubModuleSixty();
    private final ProtocolSubModuleSixtyOne moduleSixtyOne = new ProtocolSubModuleSixtyOne();
    private final ProtocolSubModuleSixtyTwo moduleSixtyTwo = new ProtocolSubModuleSixtyTwo();
    private final ProtocolSubModuleSixtyThree moduleSixtyThree = new ProtocolSubModuleSixtyThree();
    private final ProtocolSubModuleSixtyFour moduleSixtyFour = new ProtocolSubModuleSixtyFour();
    private final ProtocolSubModuleSixtyFive moduleSixtyFive = new ProtocolSubModuleSixtyFive();
    private final ProtocolSubModuleSixtySix moduleSixtySix = new ProtocolSubModuleSixtySix();
    private final ProtocolSubModuleSixtySeven moduleSixtySeven = new ProtocolSubModuleSixtySeven();
    private final ProtocolSubModuleSixtyEight moduleSixtyEight = new ProtocolSubModuleSixtyEight();
    private final ProtocolSubModuleSixtyNine moduleSixtyNine = new ProtocolSubModuleSixtyNine();
    private final ProtocolSubModuleSeventy moduleSeventy = new ProtocolSubModuleSeventy();
    private final ProtocolSubModuleSeventyOne moduleSeventyOne = new ProtocolSubModuleSeventyOne();
    private final ProtocolSubModuleSeventyTwo moduleSeventyTwo = new ProtocolSubModuleSeventyTwo();
    private final ProtocolSubModuleSeventyThree moduleSeventyThree = new ProtocolSubModuleSeventyThree();
    private final ProtocolSubModuleSeventyFour moduleSeventyFour = new ProtocolSubModuleSeventyFour();
    private final ProtocolSubModuleSeventyFive moduleSeventyFive = new ProtocolSubModuleSeventyFive();
    private final ProtocolSubModuleSeventySix moduleSeventySix = new ProtocolSubModuleSeventySix();
    private final ProtocolSubModuleSeventySeven moduleSeventySeven = new ProtocolSubModuleSeventySeven();
    private final ProtocolSubModuleSeventyEight moduleSeventyEight = new ProtocolSubModuleSeventyEight();
    private final ProtocolSubModuleSeventyNine moduleSeventyNine = new ProtocolSubModuleSeventyNine();
    private final ProtocolSubModuleEighty moduleEighty = new ProtocolSubModuleEighty();
    private final ProtocolSubModuleEightyOne moduleEightyOne = new ProtocolSubModuleEightyOne();
    private final ProtocolSubModuleEightyTwo moduleEightyTwo = new ProtocolSubModuleEightyTwo();
    private final ProtocolSubModuleEightyThree moduleEightyThree = new ProtocolSubModuleEightyThree();
    private final ProtocolSubModuleEightyFour moduleEightyFour = new ProtocolSubModuleEightyFour();
    private final ProtocolSubModuleEightyFive moduleEightyFive = new ProtocolSubModuleEightyFive();
    private final ProtocolSubModuleEightySix moduleEightySix = new ProtocolSubModuleEightySix();
    private final ProtocolSubModuleEightySeven moduleEightySeven = new ProtocolSubModuleEightySeven();
    private final ProtocolSubModuleEightyEight moduleEightyEight = new ProtocolSubModuleEightyEight();
    private final ProtocolSubModuleEightyNine moduleEightyNine = new ProtocolSubModuleEightyNine();
    private final ProtocolSubModuleNinety moduleNinety = new ProtocolSubModuleNinety();
    private final ProtocolSubModuleNinetyOne moduleNinetyOne = new ProtocolSubModuleNinetyOne();
    private final ProtocolSubModuleNinetyTwo moduleNinetyTwo = new ProtocolSubModuleNinetyTwo();
    private final ProtocolSubModuleNinetyThree moduleNinetyThree = new ProtocolSubModuleNinetyThree();
    private final ProtocolSubModuleNinetyFour moduleNinetyFour = new ProtocolSubModuleNinetyFour();
    private final ProtocolSubModuleNinetyFive moduleNinetyFive = new ProtocolSubModuleNinetyFive();
    /**
     * Last field. Like the others, its initializer runs in declaration order, so the sub-modules
     * are constructed one through ninety-six before the first addSubModule call.
     */
    private final ProtocolSubModuleNinetySix moduleNinetySix = new ProtocolSubModuleNinetySix();

// ---------- Module Accessors ----------

public static  ProtocolSubModuleOne getModuleOne() {
// Each accessor goes through getInstance, so it shares that method's precondition and returns the
// sub-module held by the first constructed ProtocolModule. instance is set in the constructor. So
// an accessor called from inside a prepare, build or finish method still returns the object, even
// if that sub-module has not yet reached the same pass.
return getInstance().moduleOne;
}

public static  ProtocolSubModuleTwo getModuleTwo() {
return getInstance().moduleTwo;
}

public static  ProtocolSubModuleThree getModuleThree() {
return getInstance().moduleThree;
}

public static  ProtocolSubModuleFour getModuleFour() {
return getInstance().moduleFour;
}

public static  ProtocolSubModuleFive getModuleFive() {
return getInstance().moduleFive;
}

public static  ProtocolSubModuleSix getModuleSix() {
return getInstance().moduleSix;
}

public static  ProtocolSubModuleSeven getModuleSeven() {
return getInstance().moduleSeven;
}

public static  ProtocolSubModuleEight getModuleEight() {
return getInstance().moduleEight;
}

public static  ProtocolSubModuleNine getModuleNine() {
return getInstance().moduleNine;
}

public static  ProtocolSubModuleTen getModuleTen() {
return getInstance().moduleTen;
}

public static  ProtocolSubModuleEleven getModuleEleven() {
return getInstance().moduleEleven;
}

public static  ProtocolSubModuleTwelve getModuleTwelve() {
return getInstance().moduleTwelve;
}

public static  ProtocolSubModuleThirteen getModuleThirteen() {
return getInstance().moduleThirteen;
}

public static  ProtocolSubModuleFourteen getModuleFourteen() {
return getInstance().moduleFourteen;
}

public static  ProtocolSubModuleFifteen getModuleFifteen() {
return getInstance().moduleFifteen;
}

public static  ProtocolSubModuleSixteen getModuleSixteen() {
return getInstance().moduleSixteen;
}

public static  ProtocolSubModuleSeventeen getModuleSeventeen() {
return getInstance().moduleSeventeen;
}

public static  ProtocolSubModuleEighteen getModuleEighteen() {
return getInstance().moduleEighteen;
}

public static  ProtocolSubModuleNineteen getModuleNineteen() {
return getInstance().moduleNineteen;
}

public static  ProtocolSubModuleTwenty getModuleTwenty() {
return getInstance().moduleTwenty;
}

public static  ProtocolSubModuleTwentyOne getModuleTwentyOne() {
return getInstance().moduleTwentyOne;
}

public static  ProtocolSubModuleTwentyTwo getModuleTwentyTwo() {
return getInstance().moduleTwentyTwo;
}

public static  ProtocolSubModuleTwentyThree getModuleTwentyThree() {
return getInstance().moduleTwentyThree;
}

public static  ProtocolSubModuleTwentyFour getModuleTwentyFour() {
return getInstance().moduleTwentyFour;
}

public static  ProtocolSubModuleTwentyFive getModuleTwentyFive() {
return getInstance().moduleTwentyFive;
}

public static  ProtocolSubModuleTwentySix getModuleTwentySix() {
return getInstance().moduleTwentySix;
}

public static  ProtocolSubModuleTwentySeven getModuleTwentySeven() {
return getInstance().moduleTwentySeven;
}

public static  ProtocolSubModuleTwentyEight getModuleTwentyEight() {
return getInstance().moduleTwentyEight;
}

public static  ProtocolSubModuleTwentyNine getModuleTwentyNine() {
return getInstance().moduleTwentyNine;
}

public static  ProtocolSubModuleThirty getModuleThirty() {
return getInstance().moduleThirty;
}

public static  ProtocolSubModuleThirtyOne getModuleThirtyOne() {
return getInstance().moduleThirtyOne;
}

public static  ProtocolSubModuleThirtyTwo getModuleThirtyTwo() {
return getInstance().moduleThirtyTwo;
}

public static  ProtocolSubModuleThirtyThree getModuleThirtyThree() {
return getInstance().moduleThirtyThree;
}

public static  ProtocolSubModuleThirtyFour getModuleThirtyFour() {
return getInstance().moduleThirtyFour;
}

public static  ProtocolSubModuleThirtyFive getModuleThirtyFive() {
return getInstance().moduleThirtyFive;
}

public static  ProtocolSubModuleThirtySix getModuleThirtySix() {
return getInstance().moduleThirtySix;
}

public static  ProtocolSubModuleThirtySeven getModuleThirtySeven() {
return getInstance().moduleThirtySeven;
}

public static  ProtocolSubModuleThirtyEight getModuleThirtyEight() {
return getInstance().moduleThirtyEight;
}

public static  ProtocolSubModuleThirtyNine getModuleThirtyNine() {
return getInstance().moduleThirtyNine;
}

public static  ProtocolSubModuleForty getModuleForty() {
return getInstance().moduleForty;
}

public static  ProtocolSubModuleFortyOne getModuleFortyOne() {
return getInstance().moduleFortyOne;
}

public static  ProtocolSubModuleFortyTwo getModuleFortyTwo() {
return getInstance().moduleFortyTwo;
}

public static  ProtocolSubModuleFortyThree getModuleFortyThree() {
return getInstance().moduleFortyThree;
}

public static  ProtocolSubModuleFortyFour getModuleFortyFour() {
return getInstance().moduleFortyFour;
}

public static  ProtocolSubModuleFortyFive getModuleFortyFive() {
return getInstance().moduleFortyFive;
}

public static  ProtocolSubModuleFortySix getModuleFortySix() {
return getInstance().moduleFortySix;
}

public static  ProtocolSubModuleFortySeven getModuleFortySeven() {
return getInstance().moduleFortySeven;
}

public static  ProtocolSubModuleFortyEight getModuleFortyEight() {
return getInstance().moduleFortyEight;
}

public static  ProtocolSubModuleFortyNine getModuleFortyNine() {
return getInstance().moduleFortyNine;
}

public static  ProtocolSubModuleFifty getModuleFifty() {
// The accessors keep no cache and do no checks of their own. Each call reads instance afresh and
// then the final field, plus the getInstance assertions when they are enabled.
return getInstance().moduleFifty;
}

public static  ProtocolSubModuleFiftyOne getModuleFiftyOne() {
return getInstance().moduleFiftyOne;
}

public static  ProtocolSubModuleFiftyTwo getModuleFiftyTwo() {
return getInstance().moduleFiftyTwo;
}

public static  ProtocolSubModuleFiftyThree getModuleFiftyThree() {
return getInstance().moduleFiftyThree;
}

public static  ProtocolSubModuleFiftyFour getModuleFiftyFour() {
return getInstance().moduleFiftyFour;
}

public static  ProtocolSubModuleFiftyFive getModuleFiftyFive() {
return getInstance().moduleFiftyFive;
}

public static  ProtocolSubModuleFiftySix getModuleFiftySix() {
return getInstance().moduleFiftySix;
}

public static  ProtocolSubModuleFiftySeven getModuleFiftySeven() {
return getInstance().moduleFiftySeven;
}

public static  ProtocolSubModuleFiftyEight getModuleFiftyEight() {
return getInstance().moduleFiftyEight;
}

public static  ProtocolSubModuleFiftyNine getModuleFiftyNine() {
return getInstance().moduleFiftyNine;
}

public static  ProtocolSubModuleSixty getModuleSixty() {
return getInstance().moduleSixty;
}

public static  ProtocolSubModuleSixtyOne getModuleSixtyOne() {
return getInstance().moduleSixtyOne;
}

public static  ProtocolSubModuleSixtyTwo getModuleSixtyTwo() {
return getInstance().moduleSixtyTwo;
}

public static  ProtocolSubModuleSixtyThree getModuleSixtyThree() {
return getInstance().moduleSixtyThree;
}

public static  ProtocolSubModuleSixtyFour getModuleSixtyFour() {
return getInstance().moduleSixtyFour;
}

public static  ProtocolSubModuleSixtyFive getModuleSixtyFive() {
return getInstance().moduleSixtyFive;
}

public static  ProtocolSubModuleSixtySix getModuleSixtySix() {
return getInstance().moduleSixtySix;
}

public static  ProtocolSubModuleSixtySeven getModuleSixtySeven() {
return getInstance().moduleSixtySeven;
}

public static  ProtocolSubModuleSixtyEight getModuleSixtyEight() {
return getInstance().moduleSixtyEight;
}

public static  ProtocolSubModuleSixtyNine getModuleSixtyNine() {
return getInstance().moduleSixtyNine;
}

public static  ProtocolSubModuleSeventy getModuleSeventy() {
return getInstance().moduleSeventy;
}

public static  ProtocolSubModuleSeventyOne getModuleSeventyOne() {
return getInstance().moduleSeventyOne;
}

public static  ProtocolSubModuleSeventyTwo getModuleSeventyTwo() {
return getInstance().moduleSeventyTwo;
}

public static  ProtocolSubModuleSeventyThree getModuleSeventyThree() {
return getInstance().moduleSeventyThree;
}

public static  ProtocolSubModuleSeventyFour getModuleSeventyFour() {
return getInstance().moduleSeventyFour;
}

public static  ProtocolSubModuleSeventyFive getModuleSeventyFive() {
return getInstance().moduleSeventyFive;
}

public static  ProtocolSubModuleSeventySix getModuleSeventySix() {
return getInstance().moduleSeventySix;
}

public static  ProtocolSubModuleSeventySeven getModuleSeventySeven() {
return getInstance().moduleSeventySeven;
}

public static  ProtocolSubModuleSeventyEight getModuleSeventyEight() {
return getInstance().moduleSeventyEight;
}

public static  ProtocolSubModuleSeventyNine getModuleSeventyNine() {
return getInstance().moduleSeventyNine;
}

public static  ProtocolSubModuleEighty getModuleEighty() {
return getInstance().moduleEighty;
}

public static  ProtocolSubModuleEightyOne getModuleEightyOne() {
return getInstance().moduleEightyOne;
}

public static  ProtocolSubModuleEightyTwo getModuleEightyTwo() {
return getInstance().moduleEightyTwo;
}

public static  ProtocolSubModuleEightyThree getModuleEightyThree() {
return getInstance().moduleEightyThree;
}

public static  ProtocolSubModuleEightyFour getModuleEightyFour() {
return getInstance().moduleEightyFour;
}

public static  ProtocolSubModuleEightyFive getModuleEightyFive() {
return getInstance().moduleEightyFive;
}

public static  ProtocolSubModuleEightySix getModuleEightySix() {
return getInstance().moduleEightySix;
}

public static  ProtocolSubModuleEightySeven getModuleEightySeven() {
return getInstance().moduleEightySeven;
}

public static  ProtocolSubModuleEightyEight getModuleEightyEight() {
return getInstance().moduleEightyEight;
}

public static  ProtocolSubModuleEightyNine getModuleEightyNine() {
return getInstance().moduleEightyNine;
}

public static  ProtocolSubModuleNinety getModuleNinety() {
return getInstance().moduleNinety;
}

public static  ProtocolSubModuleNinetyOne getModuleNinetyOne() {
return getInstance().moduleNinetyOne;
}

public static  ProtocolSubModuleNinetyTwo getModuleNinetyTwo() {
return getInstance().moduleNinetyTwo;
}

public static  ProtocolSubModuleNinetyThree getModuleNinetyThree() {
return getInstance().moduleNinetyThree;
}

public static  ProtocolSubModuleNinetyFour getModuleNinetyFour() {
return getInstance().moduleNinetyFour;
}

public static  ProtocolSubModuleNinetyFive getModuleNinetyFive() {
return getInstance().moduleNinetyFive;
}

public static  ProtocolSubModuleNinetySix getModuleNinetySix() {
// Last accessor. There is one static accessor per sub-module field, and together they follow the
// same order as registration and the three passes.
return getInstance().moduleNinetySix;
}
}
