/*
 * Builds the "float_library" component, which owns one instance of each of 122 module classes and
 * drives their startup. install makes sure a "metadata" component exists, constructs this class,
 * registers it with the given ComponentRegistry and then runs initializeModules. initializeModules
 * adds the metadata dependency and calls preInit, init and postInit on every module, finishing one
 * whole phase before starting the next. The first instance constructed is kept in a static field,
 * and the static accessors reach the modules through getInstance, so they are meant for use after
 * install has started. Each module lives in a final field, created inline and never replaced.
 */
package com.drarovan.flt.library.master;

import unnamed.Component;
import unnamed.ComponentRegistry;

@SuppressWarnings("all")
public class LibraryMaster extends Component {

  /**
   * This turns true as soon as the constructor stores _instance. That happens inside install
   * before register and before initializeModules, so code running during any module's preInit,
   * init or postInit already sees true, even though modules later in the list have not yet been
   * through the current phase.
   */
  public static boolean isInstalled() {
    return _instance != null;
  }

  /**
   * install expects a registry that does not yet hold "float_library". That check and the null
   * check on lab are only asserts, so with assertions disabled, as the JVM runs by default, a
   * second call still builds and registers another LibraryMaster. _instance keeps pointing at the
   * first one, because the constructor fills it only when it is null.
   */
  public static void install(ComponentRegistry lab) {
    assert lab != null;
    assert lab.getComponent("float_library") == null;
    // The metadata component is installed first when it is absent, because initializeModules later
    // looks it up by that name and adds it as a dependency. If a component under that name is
    // already present, it is reused and MetadataMaster.install is not called again.
    if (lab.getComponent("metadata") == null) {
      com.drarovan.flt.library.metadata.master.MetadataMaster.install(lab);
    }
    // Construction runs every module field initializer and every registerModule call before
    // register sees this object, so the registry receives a component whose modules already exist
    // but have not been through any phase yet.
    LibraryMaster modules = new LibraryMaster();
    // register comes before initializeModules because initializeModules reaches the registry
    // through getRegistry() rather than through the lab parameter. If any module phase throws, the
    // exception leaves install after this component is already registered and _instance is already
    // set, with the remaining modules uncalled.
    lab.register(modules);
    modules.initializeModules();
  }
  
  /**
   * The installation check here is only an assert. With assertions off, this returns _instance as
   * it stands, which is null before the first construction, so each static accessor below would
   * then throw NullPointerException when it reads the module field from it.
   */
  public final static LibraryMaster getInstance() {
    assert isInstalled();
    assert _instance != null;
    return _instance;
  }
  
  /**
   * Java runs all the module field initializers declared below after super("float_library")
   * returns and before the first statement of this body. Every module object therefore already
   * exists when registerModule is called. On a first install, though, _instance is still null
   * while those module constructors run, so a module constructor that calls getInstance or a
   * static accessor fails.
   */
  private LibraryMaster() {
    super("float_library");
    // Only the first LibraryMaster ever constructed is stored. A later one leaves _instance
    // unchanged, so the static accessors go on returning the first instance's modules, not the
    // newest one's.
    if (_instance == null) {
      _instance = this;
    }
    
    /* Module Registration */
    
    
    registerModule(_module001);
    // Registration starts with _module001 just above and follows the same order as the field
    // declarations and as each phase in initializeModules. Nothing loops over a collection, so a
    // module added to this class needs a field, a call here and a call in each of the three
    // phases.
    registerModule(_module002);
    registerModule(_module003);
    registerModule(_module004);
    registerModule(_module005);
    registerModule(_module006);
    registerModule(_module007);
    registerModule(_module008);
    registerModule(_module009);
    registerModule(_module010);
    registerModule(_module011);
    registerModule(_module012);
    registerModule(_module013);
    registerModule(_module014);
    registerModule(_module015);
    registerModule(_module016);
    registerModule(_module017);
    registerModule(_module018);
    registerModule(_module019);
    registerModule(_module020);
    registerModule(_module021);
    registerModule(_module022);
    registerModule(_module023);
    registerModule(_module024);
    registerModule(_module025);
    registerModule(_module026);
    registerModule(_module027);
    registerModule(_module028);
    registerModule(_module029);
    registerModule(_module030);
    registerModule(_module031);
    registerModule(_module032);
    registerModule(_module033);
    registerModule(_module034);
    registerModule(_module035);
    registerModule(_module036);
    registerModule(_module037);
    registerModule(_module038);
    registerModule(_module039);
    registerModule(_module040);
    registerModule(_module041);
    registerModule(_module042);
    registerModule(_module043);
    registerModule(_module044);
    registerModule(_module045);
    registerModule(_module046);
    registerModule(_module047);
    registerModule(_module048);
    registerModule(_module049);
    registerModule(_module050);
    registerModule(_module051);
    registerModule(_module052);
    registerModule(_module053);
    registerModule(_module054);
    registerModule(_module055);
    registerModule(_module056);
    registerModule(_module057);
    registerModule(_module058);
    registerModule(_module059);
    registerModule(_module060);
    registerModule(_module061);
    registerModule(_module062);
    registerModule(_module063);
    registerModule(_module064);
    registerModule(_module065);
    registerModule(_module066);
    registerModule(_module067);
    registerModule(_module068);
    registerModule(_module069);
    registerModule(_module070);
    registerModule(_module071);
    registerModule(_module072);
    registerModule(_module073);
    registerModule(_module074);
    registerModule(_module075);
    registerModule(_module076);
    registerModule(_module077);
    registerModule(_module078);
    registerModule(_module079);
    registerModule(_module080);
    registerModule(_module081);
    registerModule(_module082);
    registerModule(_module083);
    // The module in the 84th position has a descriptive class name instead of a number, but it is
    // registered in the same slot a numbered module would take, between 083 and 085.
    registerModule(_sampleSearchSession);
    registerModule(_module085);
    registerModule(_module086);
    registerModule(_module087);
    registerModule(_module088);
    registerModule(_module089);
    registerModule(_module090);
    registerModule(_module091);
    registerModule(_module092);
    registerModule(_module093);
    // As with position 84, the 94th module keeps its slot between 093 and 095 here and in every
    // phase, despite its descriptive class name.
    registerModule(_allPresetsFolderResult);
    registerModule(_module095);
    registerModule(_module096);
    registerModule(_module097);
    registerModule(_module098);
    registerModule(_module099);
    registerModule(_module100);
    registerModule(_module101);
    registerModule(_module102);
    registerModule(_module103);
    registerModule(_module104);
    registerModule(_module105);
    registerModule(_module106);
    registerModule(_module107);
    registerModule(_module108);
    registerModule(_module109);
    registerModule(_module110);
    registerModule(_module111);
    registerModule(_module112);
    registerModule(_module113);
    registerModule(_module114);
    registerModule(_module115);
    registerModule(_module116);
    registerModule(_module117);
    registerModule(_module118);
    registerModule(_module119);
    registerModule(_module120);
    registerModule(_module121);
    // This is the last of the 122 registrations. After it the constructor returns, and install
    // goes on to register the component and then call initializeModules.
    registerModule(_module122);
  }
  
  /**
   * Private and called only from install, once per constructed instance, after registration. The
   * three phases run back to back with no checks between them. An exception from any call stops
   * the method at once, so the modules after it in that phase, and every later phase, are left
   * uncalled.
   */
  private void initializeModules() {
    // The dependency on the metadata component is added before any module's preInit runs. install
    // has already checked for that name and installed MetadataMaster when it was missing, so the
    // lookup here comes after that step.
    addDependency(getRegistry().getComponent("metadata"));
    
    // Each phase calls modules 001 to 122 in declaration order, with the two named modules at
    // positions 84 and 94. Within a phase, nothing but this order decides which module goes first,
    // so a module that needs another's preInit to have finished must come later in the list.
    _module001.preInit();
    _module002.preInit();
    _module003.preInit();
    _module004.preInit();
    _module005.preInit();
    _module006.preInit();
    _module007.preInit();
    _module008.preInit();
    _module009.preInit();
    _module010.preInit();
    _module011.preInit();
    _module012.preInit();
    _module013.preInit();
    _module014.preInit();
    _module015.preInit();
    _module016.preInit();
    _module017.preInit();
    _module018.preInit();
    _module019.preInit();
    _module020.preInit();
    _module021.preInit();
    _module022.preInit();
    _module023.preInit();
    _module024.preInit();
    _module025.preInit();
    _module026.preInit();
    _module027.preInit();
    _module028.preInit();
    _module029.preInit();
    _module030.preInit();
    _module031.preInit();
    _module032.preInit();
    _module033.preInit();
    _module034.preInit();
    _module035.preInit();
    _module036.preInit();
    _module037.preInit();
    _module038.preInit();
    _module039.preInit();
    _module040.preInit();
    _module041.preInit();
    _module042.preInit();
    _module043.preInit();
    _module044.preInit();
    _module045.preInit();
    _module046.preInit();
    _module047.preInit();
    _module048.preInit();
    _module049.preInit();
    _module050.preInit();
    _module051.preInit();
    _module052.preInit();
    _module053.preInit();
    _module054.preInit();
    _module055.preInit();
    _module056.preInit();
    _module057.preInit();
    _module058.preInit();
    _module059.preInit();
    _module060.preInit();
    _module061.preInit();
    _module062.preInit();
    _module063.preInit();
    _module064.preInit();
    _module065.preInit();
    _module066.preInit();
    _module067.preInit();
    _module068.preInit();
    _module069.preInit();
    _module070.preInit();
    _module071.preInit();
    _module072.preInit();
    _module073.preInit();
    _module074.preInit();
    _module075.preInit();
    _module076.preInit();
    _module077.preInit();
    _module078.preInit();
    _module079.preInit();
    _module080.preInit();
    _module081.preInit();
    _module082.preInit();
    _module083.preInit();
    // The 84th module's preInit runs after 001 to 083 and before 085 to 122. So, for example, it
    // may rely on what module 083 set up in preInit, but not on what module 085 will set up in its
    // preInit.
    _sampleSearchSession.preInit();
    _module085.preInit();
    _module086.preInit();
    _module087.preInit();
    _module088.preInit();
    _module089.preInit();
    _module090.preInit();
    _module091.preInit();
    _module092.preInit();
    _module093.preInit();
    // The 94th module's preInit runs only after the preInit of modules 001 to 093, including the
    // 84th module, has returned.
    _allPresetsFolderResult.preInit();
    _module095.preInit();
    _module096.preInit();
    _module097.preInit();
    _module098.preInit();
    _module099.preInit();
    _module100.preInit();
    _module101.preInit();
    _module102.preInit();
    _module103.preInit();
    _module104.preInit();
    _module105.preInit();
    _module106.preInit();
    _module107.preInit();
    _module108.preInit();
    _module109.preInit();
    _module110.preInit();
    _module111.preInit();
    _module112.preInit();
    _module113.preInit();
    _module114.preInit();
    _module115.preInit();
    _module116.preInit();
    _module117.preInit();
    _module118.preInit();
    _module119.preInit();
    _module120.preInit();
    _module121.preInit();
    _module122.preInit();
    
    // No init call starts until all 122 preInit calls have returned. A module's init may therefore
    // rely on anything any other module set up in preInit, whatever their places in the list.
    _module001.init();
    _module002.init();
    _module003.init();
    _module004.init();
    _module005.init();
    _module006.init();
    _module007.init();
    _module008.init();
    _module009.init();
    _module010.init();
    _module011.init();
    _module012.init();
    _module013.init();
    _module014.init();
    _module015.init();
    _module016.init();
    _module017.init();
    _module018.init();
    _module019.init();
    _module020.init();
    _module021.init();
    _module022.init();
    _module023.init();
    _module024.init();
    _module025.init();
    _module026.init();
    _module027.init();
    _module028.init();
    _module029.init();
    _module030.init();
    _module031.init();
    _module032.init();
    _module033.init();
    _module034.init();
    _module035.init();
    _module036.init();
    _module037.init();
    _module038.init();
    _module039.init();
    _module040.init();
    _module041.init();
    _module042.init();
    _module043.init();
    _module044.init();
    _module045.init();
    _module046.init();
    _module047.init();
    _module048.init();
    _module049.init();
    _module050.init();
    _module051.init();
    _module052.init();
    _module053.init();
    _module054.init();
    _module055.init();
    _module056.init();
    _module057.init();
    _module058.init();
    _module059.init();
    _module060.init();
    _module061.init();
    _module062.init();
    _module063.init();
    _module064.init();
    _module065.init();
    _module066.init();
    _module067.init();
    _module068.init();
    _module069.init();
    _module070.init();
    _module071.init();
    _module072.init();
    _module073.init();
    _module074.init();
    _module075.init();
    _module076.init();
    _module077.init();
    _module078.init();
    _module079.init();
    _module080.init();
    _module081.init();
    _module082.init();
    _module083.init();
    _sampleSearchSession.init();
    _module085.init();
    _module086.init();
    _module087.init();
    _module088.init();
    _module089.init();
    _module090.init();
    _module091.init();
    _module092.init();
    _module093.init();
    _allPresetsFolderResult.init();
    _module095.init();
    _module096.init();
    _module097.init();
    _module098.init();
    _module099.init();
    _module100.init();
    _module101.init();
    _module102.init();
    _module103.init();
    _module104.init();
    _module105.init();
    _module106.init();
    _module107.init();
    _module108.init();
    _module109.init();
    _module110.init();
    _module111.init();
    _module112.init();
    _module113.init();
    _module114.init();
    _module115.init();
    _module116.init();
    _module117.init();
    _module118.init();
    _module119.init();
    _module120.init();
    _module121.init();
    // This is the last init call. Once it returns, every module has finished both preInit and init
    // before any postInit starts.
    _module122.init();
    
    // Like init after preInit, postInit begins only after all 122 init calls have returned, so a
    // module's postInit may use anything any other module set up in init, whatever their places in
    // the list. Within this phase, list order again decides which module runs first.
    _module001.postInit();
    _module002.postInit();
    _module003.postInit();
    _module004.postInit();
    _module005.postInit();
    _module006.postInit();
    _module007.postInit();
    _module008.postInit();
    _module009.postInit();
    _module010.postInit();
    _module011.postInit();
    _module012.postInit();
    _module013.postInit();
    _module014.postInit();
    _module015.postInit();
    _module016.postInit();
    _module017.postInit();
    _module018.postInit();
    _module019.postInit();
    _module020.postInit();
    _module021.postInit();
    _module022.postInit();
    _module023.postInit();
    _module024.postInit();
    _module025.postInit();
    _module026.postInit();
    _module027.postInit();
    _module028.postInit();
    _module029.postInit();
    _module030.postInit();
    _module031.postInit();
    _module032.postInit();
    _module033.postInit();
    _module034.postInit();
    _module035.postInit();
    _module036.postInit();
    _module037.postInit();
    _module038.postInit();
    _module039.postInit();
    _module040.postInit();
    _module041.postInit();
    _module042.postInit();
    _module043.postInit();
    _module044.postInit();
    _module045.postInit();
    _module046.postInit();
    _module047.postInit();
    _module048.postInit();
    _module049.postInit();
    _module050.postInit();
    _module051.postInit();
    _module052.postInit();
    _module053.postInit();
    _module054.postInit();
    _module055.postInit();
    _module056.postInit();
    _module057.postInit();
    _module058.postInit();
    _module059.postInit();
    _module060.postInit();
    _module061.postInit();
    _module062.postInit();
    _module063.postInit();
    _module064.postInit();
    _module065.postInit();
    _module066.postInit();
    _module067.postInit();
    _module068.postInit();
    _module069.postInit();
    _module070.postInit();
    _module071.postInit();
    _module072.postInit();
    _module073.postInit();
    _module074.postInit();
    _module075.postInit();
    _module076.postInit();
    _module077.postInit();
    _module078.postInit();
    _module079.postInit();
    _module080.postInit();
    _module081.postInit();
    _module082.postInit();
    _module083.postInit();
    _sampleSearchSession.postInit();
    _module085.postInit();
    _module086.postInit();
    _module087.postInit();
    _module088.postInit();
    _module089.postInit();
    _module090.postInit();
    _module091.postInit();
    _module092.postInit();
    _module093.postInit();
    _allPresetsFolderResult.postInit();
    _module095.postInit();
    _module096.postInit();
    _module097.postInit();
    _module098.postInit();
    _module099.postInit();
    _module100.postInit();
    _module101.postInit();
    _module102.postInit();
    _module103.postInit();
    _module104.postInit();
    _module105.postInit();
    _module106.postInit();
    _module107.postInit();
    _module108.postInit();
    _module109.postInit();
    _module110.postInit();
    _module111.postInit();
    _module112.postInit();
    _module113.postInit();
    _module114.postInit();
    _module115.postInit();
    _module116.postInit();
    _module117.postInit();
    _module118.postInit();
    _module119.postInit();
    _module120.postInit();
    _module121.postInit();
    // When this last postInit returns, initializeModules and then install return, and all three
    // phases have run for every module in order.
    _module122.postInit();
  }

  
  /**
   * Each static accessor goes through getInstance, so it returns a module of the first
   * LibraryMaster constructed. Accessors can be called from inside module phase methods, because
   * _instance is set before initializeModules runs. The module returned may not have finished the
   * current phase, though: during module010's preInit, module020() returns a module whose preInit
   * has not run yet.
   */
  public static Module001 module001() {
    return getInstance()._module001;
  }
  
  public static Module002 module002() {
    return getInstance()._module002;
  }
  
  public static Module003 module003() {
    return getInstance()._module003;
  }
  
  public static Module004 module004() {
    return getInstance()._module004;
  }
  
  public static Module005 module005() {
    return getInstance()._module005;
  }
  
  public static Module006 module006() {
    return getInstance()._module006;
  }
  
  public static Module007 module007() {
    return getInstance()._module007;
  }
  
  public static Module008 module008() {
    return getInstance()._module008;
  }
  
  public static Module009 module009() {
    return getInstance()._module009;
  }
  
  public static Module010 module010() {
    return getInstance()._module010;
  }
  
  public static Module011 module011() {
    return getInstance()._module011;
  }
  
  public static Module012 module012() {
    return getInstance()._module012;
  }
  
  public static Module013 module013() {
    return getInstance()._module013;
  }
  
  public static Module014 module014() {
    return getInstance()._module014;
  }
  
  public static Module015 module015() {
    return getInstance()._module015;
  }
  
  public static Module016 module016() {
    return getInstance()._module016;
  }
  
  public static Module017 module017() {
    return getInstance()._module017;
  }
  
  public static Module018 module018() {
    return getInstance()._module018;
  }
  
  public static Module019 module019() {
    return getInstance()._module019;
  }
  
  public static Module020 module020() {
    return getInstance()._module020;
  }
  
  public static Module021 module021() {
    return getInstance()._module021;
  }
  
  public static Module022 module022() {
    return getInstance()._module022;
  }
  
  public static Module023 module023() {
    return getInstance()._module023;
  }
  
  public static Module024 module024() {
    return getInstance()._module024;
  }
  
  public static Module025 module025() {
    return getInstance()._module025;
  }
  
  public static Module026 module026() {
    return getInstance()._module026;
  }
  
  public static Module027 module027() {
    return getInstance()._module027;
  }
  
  public static Module028 module028() {
    return getInstance()._module028;
  }
  
  public static Module029 module029() {
    return getInstance()._module029;
  }
  
  public static Module030 module030() {
    return getInstance()._module030;
  }
  
  public static Module031 module031() {
    return getInstance()._module031;
  }
  
  public static Module032 module032() {
    return getInstance()._module032;
  }
  
  public static Module033 module033() {
    return getInstance()._module033;
  }
  
  public static Module034 module034() {
    return getInstance()._module034;
  }
  
  public static Module035 module035() {
    return getInstance()._module035;
  }
  
  public static Module036 module036() {
    return getInstance()._module036;
  }
  
  public static Module037 module037() {
    return getInstance()._module037;
  }
  
  public static Module038 module038() {
    return getInstance()._module038;
  }
  
  public static Module039 module039() {
    return getInstance()._module039;
  }
  
  public static Module040 module040() {
    return getInstance()._module040;
  }
  
  public static Module041 module041() {
    return getInstance()._module041;
  }
  
  public static Module042 module042() {
    return getInstance()._module042;
  }
  
  public static Module043 module043() {
    return getInstance()._module043;
  }
  
  public static Module044 module044() {
    return getInstance()._module044;
  }
  
  public static Module045 module045() {
    return getInstance()._module045;
  }
  
  public static Module046 module046() {
    return getInstance()._module046;
  }
  
  public static Module047 module047() {
    return getInstance()._module047;
  }
  
  public static Module048 module048() {
    return getInstance()._module048;
  }
  
  public static Module049 module049() {
    return getInstance()._module049;
  }
  
  public static Module050 module050() {
    return getInstance()._module050;
  }
  
  public static Module051 module051() {
    return getInstance()._module051;
  }
  
  public static Module052 module052() {
    return getInstance()._module052;
  }
  
  public static Module053 module053() {
    return getInstance()._module053;
  }
  
  public static Module054 module054() {
    return getInstance()._module054;
  }
  
  public static Module055 module055() {
    return getInstance()._module055;
  }
  
  public static Module056 module056() {
    return getInstance()._module056;
  }
  
  public static Module057 module057() {
    return getInstance()._module057;
  }
  
  public static Module058 module058() {
    return getInstance()._module058;
  }
  
  public static Module059 module059() {
    return getInstance()._module059;
  }
  
  public static Module060 module060() {
    return getInstance()._module060;
  }
  
  public static Module061 module061() {
    return getInstance()._module061;
  }
  
  public static Module062 module062() {
    return getInstance()._module062;
  }
  
  public static Module063 module063() {
    return getInstance()._module063;
  }
  
  public static Module064 module064() {
    return getInstance()._module064;
  }
  
  public static Module065 module065() {
    return getInstance()._module065;
  }
  
  public static Module066 module066() {
    return getInstance()._module066;
  }
  
  public static Module067 module067() {
    return getInstance()._module067;
  }
  
  public static Module068 module068() {
    return getInstance()._module068;
  }
  
  public static Module069 module069() {
    return getInstance()._module069;
  }
  
  public static Module070 module070() {
    return getInstance()._module070;
  }
  
  public static Module071 module071() {
    return getInstance()._module071;
  }
  
  public static Module072 module072() {
    return getInstance()._module072;
  }
  
  public static Module073 module073() {
    return getInstance()._module073;
  }
  
  public static Module074 module074() {
    return getInstance()._module074;
  }
  
  public static Module075 module075() {
    return getInstance()._module075;
  }
  
  public static Module076 module076() {
    return getInstance()._module076;
  }
  
  public static Module077 module077() {
    return getInstance()._module077;
  }
  
  public static Module078 module078() {
    return getInstance()._module078;
  }
  
  public static Module079 module079() {
    return getInstance()._module079;
  }
  
  public static Module080 module080() {
    return getInstance()._module080;
  }
  
  public static Module081 module081() {
    return getInstance()._module081;
  }
  
  public static Module082 module082() {
    return getInstance()._module082;
  }
  
  public static Module083 module083() {
    return getInstance()._module083;
  }
  
  /**
   * Returns the 84th module through the same getInstance path as the numbered accessors, so the
   * same installation assert and phase-timing rules apply.
   */
  public static SampleSearchSession sampleSearchSession() {
    return getInstance()._sampleSearchSession;
  }
  
  public static Module085 module085() {
    return getInstance()._module085;
  }
  
  public static Module086 module086() {
    return getInstance()._module086;
  }
  
  public static Module087 module087() {
    return getInstance()._module087;
  }
  
  public static Module088 module088() {
    return getInstance()._module088;
  }
  
  public static Module089 module089() {
    return getInstance()._module089;
  }
  
  public static Module090 module090() {
    return getInstance()._module090;
  }
  
  public static Module091 module091() {
    return getInstance()._module091;
  }
  
  public static Module092 module092() {
    return getInstance()._module092;
  }
  
  public static Module093 module093() {
    return getInstance()._module093;
  }
  
  /**
   * Returns the 94th module through getInstance, under the same rules as the numbered static
   * accessors.
   */
  public static AllPresetsFolderResult allPresetsFolderResult() {
    return getInstance()._allPresetsFolderResult;
  }
  
  public static Module095 module095() {
    return getInstance()._module095;
  }
  
  public static Module096 module096() {
    return getInstance()._module096;
  }
  
  public static Module097 module097() {
    return getInstance()._module097;
  }
  
  public static Module098 module098() {
    return getInstance()._module098;
  }
  
  public static Module099 module099() {
    return getInstance()._module099;
  }
  
  public static Module100 module100() {
    return getInstance()._module100;
  }
  
  public static Module101 module101() {
    return getInstance()._module101;
  }
  
  public static Module102 module102() {
    return getInstance()._module102;
  }
  
  public static Module103 module103() {
    return getInstance()._module103;
  }
  
  public static Module104 module104() {
    return getInstance()._module104;
  }
  
  public static Module105 module105() {
    return getInstance()._module105;
  }
  
  public static Module106 module106() {
    return getInstance()._module106;
  }
  
  public static Module107 module107() {
    return getInstance()._module107;
  }
  
  public static Module108 module108() {
    return getInstance()._module108;
  }
  
  public static Module109 module109() {
    return getInstance()._module109;
  }
  
  public static Module110 module110() {
    return getInstance()._module110;
  }
  
  public static Module111 module111() {
    return getInstance()._module111;
  }
  
  public static Module112 module112() {
    return getInstance()._module112;
  }
  
  public static Module113 module113() {
    return getInstance()._module113;
  }
  
  public static Module114 module114() {
    return getInstance()._module114;
  }
  
  public static Module115 module115() {
    return getInstance()._module115;
  }
  
  public static Module116 module116() {
    return getInstance()._module116;
  }
  
  public static Module117 module117() {
    return getInstance()._module117;
  }
  
  public static Module118 module118() {
    return getInstance()._module118;
  }
  
  public static Module119 module119() {
    return getInstance()._module119;
  }
  
  /**
   * module120 is the last accessor that goes through getInstance and can be called without holding
   * a LibraryMaster reference.
   */
  public static Module120 module120() {
    return getInstance()._module120;
  }
  
  /**
   * Unlike the accessors above, this and module122 are instance methods. They read the field of
   * the object they are called on, with no getInstance assert, so a caller needs a reference
   * first, for example getInstance().module121(). Called on a second LibraryMaster, this returns
   * that instance's module rather than the first instance's.
   */
  public Module121 module121() {
    return _module121;
  }
  
  /**
   * Like module121, this returns the field of the receiving instance directly, without reading
   * _instance.
   */
  public Module122 module122() {
    return _module122;
  }
  
  /**
   * This shared static field is private and written only in the constructor, which assigns it once
   * when it is null. This class never resets it, so every static accessor keeps resolving to the
   * first instance constructed.
   */
  private static LibraryMaster _instance;
  
  /* Module Declarations */
  
  private final Module001 _module001 = new Module001();
  /**
   * The declarations start with _module001 just above. Java creates these final fields in
   * declaration order when the constructor runs, so modules are constructed in the same order in
   * which they are registered and called in each phase.
   */
  private final Module002 _module002 = new Module002();
  private final Module003 _module003 = new Module003();
  private final Module004 _module004 = new Module004();
  private final Module005 _module005 = new Module005();
  private final Module006 _module006 = new Module006();
  private final Module007 _module007 = new Module007();
  private final Module008 _module008 = new Module008();
  private final Module009 _module009 = new Module009();
  private final Module010 _module010 = new Module010();
  private final Module011 _module011 = new Module011();
  private final Module012 _module012 = new Module012();
  private final Module013 _module013 = new Module013();
  private final Module014 _module014 = new Module014();
  private final Module015 _module015 = new Module015();
  private final Module016 _module016 = new Module016();
  private final Module017 _module017 = new Module017();
  private final Module018 _module018 = new Module018();
  private final Module019 _module019 = new Module019();
  private final Module020 _module020 = new Module020();
  private final Module021 _module021 = new Module021();
  private final Module022 _module022 = new Module022();
  private final Module023 _module023 = new Module023();
  private final Module024 _module024 = new Module024();
  private final Module025 _module025 = new Module025();
  private final Module026 _module026 = new Module026();
  private final Module027 _module027 = new Module027();
  private final Module028 _module028 = new Module028();
  private final Module029 _module029 = new Module029();
  private final Module030 _module030 = new Module030();
  private final Module031 _module031 = new Module031();
  private final Module032 _module032 = new Module032();
  private final Module033 _module033 = new Module033();
  private final Module034 _module034 = new Module034();
  private final Module035 _module035 = new Module035();
  private final Module036 _module036 = new Module036();
  private final Module037 _module037 = new Module037();
  private final Module038 _module038 = new Module038();
  private final Module039 _module039 = new Module039();
  private final Module040 _module040 = new Module040();
  private final Module041 _module041 = new Module041();
  private final Module042 _module042 = new Module042();
  private final Module043 _module043 = new Module043();
  private final Module044 _module044 = new Module044();
  private final Module045 _module045 = new Module045();
  private final Module046 _module046 = new Module046();
  private final Module047 _module047 = new Module047();
  private final Module048 _module048 = new Module048();
  private final Module049 _module049 = new Module049();
  private final Module050 _module050 = new Module050();
  private final Module051 _module051 = new Module051();
  private final Module052 _module052 = new Module052();
  private final Module053 _module053 = new Module053();
  private final Module054 _module054 = new Module054();
  private final Module055 _module055 = new Module055();
  private final Module056 _module056 = new Module056();
  private final Module057 _module057 = new Module057();
  private final Module058 _module058 = new Module058();
  private final Module059 _module059 = new Module059();
  private final Module060 _module060 = new Module060();
  private final Module061 _module061 = new Module061();
  private final Module062 _module062 = new Module062();
  private final Module063 _module063 = new Module063();
  private final Module064 _module064 = new Module064();
  private final Module065 _module065 = new Module065();
  private final Module066 _module066 = new Module066();
  private final Module067 _module067 = new Module067();
  private final Module068 _module068 = new Module068();
  private final Module069 _module069 = new Module069();
  private final Module070 _module070 = new Module070();
  private final Module071 _module071 = new Module071();
  private final Module072 _module072 = new Module072();
  private final Module073 _module073 = new Module073();
  private final Module074 _module074 = new Module074();
  private final Module075 _module075 = new Module075();
  private final Module076 _module076 = new Module076();
  private final Module077 _module077 = new Module077();
  private final Module078 _module078 = new Module078();
  private final Module079 _module079 = new Module079();
  private final Module080 _module080 = new Module080();
  private final Module081 _module081 = new Module081();
  private final Module082 _module082 = new Module082();
  private final Module083 _module083 = new Module083();
  /**
   * The 84th field is created inline like the numbered ones, between _module083 and _module085, so
   * it is built and registered in the same order as its phase calls.
   */
  private final SampleSearchSession _sampleSearchSession = new SampleSearchSession();
  private final Module085 _module085 = new Module085();
  private final Module086 _module086 = new Module086();
  private final Module087 _module087 = new Module087();
  private final Module088 _module088 = new Module088();
  private final Module089 _module089 = new Module089();
  private final Module090 _module090 = new Module090();
  private final Module091 _module091 = new Module091();
  private final Module092 _module092 = new Module092();
  private final Module093 _module093 = new Module093();
  /**
   * The 94th field is likewise created between _module093 and _module095, so its construction
   * order matches its registration and phase order.
   */
  private final AllPresetsFolderResult _allPresetsFolderResult = new AllPresetsFolderResult();
  private final Module095 _module095 = new Module095();
  private final Module096 _module096 = new Module096();
  private final Module097 _module097 = new Module097();
  private final Module098 _module098 = new Module098();
  private final Module099 _module099 = new Module099();
  private final Module100 _module100 = new Module100();
  private final Module101 _module101 = new Module101();
  private final Module102 _module102 = new Module102();
  private final Module103 _module103 = new Module103();
  private final Module104 _module104 = new Module104();
  private final Module105 _module105 = new Module105();
  private final Module106 _module106 = new Module106();
  private final Module107 _module107 = new Module107();
  private final Module108 _module108 = new Module108();
  private final Module109 _module109 = new Module109();
  private final Module110 _module110 = new Module110();
  private final Module111 _module111 = new Module111();
  private final Module112 _module112 = new Module112();
  private final Module113 _module113 = new Module113();
  private final Module114 _module114 = new Module114();
  private final Module115 _module115 = new Module115();
  private final Module116 _module116 = new Module116();
  private final Module117 _module117 = new Module117();
  private final Module118 _module118 = new Module118();
  private final Module119 _module119 = new Module119();
  /**
   * _module120 is the last module exposed through a static accessor, and the last field before the
   * two that are reached through instance methods.
   */
  private final Module120 _module120 = new Module120();
  /**
   * Module121 and Module122 are registered in the constructor, and initializeModules calls both
   * of them in its preInit, init and postInit phases.
   */
  private final Module121 _module121 = new Module121();
  /**
   * This is the last field initializer to run, so every module object exists once it completes and
   * the constructor body starts.
   */
  private final Module122 _module122 = new Module122();
}
