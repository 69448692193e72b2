/*
 * Builds a single module named float_common_atoms that owns a fixed set of atom objects, registers
 * each one with its AtomModule base, and hands them out through accessors. install is the only
 * path that constructs it. It first makes sure a float_core module is present, installing
 * ParameterRegistry when it is not, then adds the new registry to the container and runs initAll.
 * The constructor records the first registry built in the static instance field, and get() and the
 * static accessors read atoms from that shared object. initAll drives the atoms through beginInit,
 * continueInit and endInit as three separate sweeps, so each pass finishes across all its atoms
 * before the next pass starts.
 */
package unnamed;

/**
 * Registry of all the atoms in the {@code float_common_atoms} module.
 */
public class CommonAtomsRegistry extends AtomModule {
	/**
	 * Set by the constructor, not by install. It becomes non-null while the registry is still
	 * being built, before addModule and initAll have run. It is only assigned while still null, so
	 * if a second registry is ever constructed, this field keeps pointing at the first one and
	 * get() keeps returning it.
	 */
	private static CommonAtomsRegistry instance;

	/**
	 * True as soon as a registry's constructor has run. Inside install that happens before
	 * addModule and initAll, so a true result does not show that the three init passes have
	 * finished.
	 */
	public static boolean isInstalled() {
		return instance != null;
	}

	/** Must be installed before any of the atoms in this module are used. */
	public static void install(ModuleContainer container) {
		// Both checks are assertions, so they run only when the JVM has assertions enabled.
		// Without them, a null container fails at the first getModule call with a
		// NullPointerException. A second install into the same container would go on to build
		// another registry and pass it to addModule.
		assert container != null;
		// The name checked here is the string this class passes to super, so an earlier registry
		// is detected by module name, not by object identity.
		assert container.getModule("float_common_atoms") == null;

		// The core module is looked up by name. When it is absent, ParameterRegistry.install runs
		// on the same container first, so it has been installed before initAll looks up float_core
		// to add it as a dependency. When float_core is already present, this step is skipped.
		if (container.getModule("float_core") == null)
			ParameterRegistry.install(container);

		// The constructor fills in instance (if still null) and calls addAtom for every field. By
		// the time this line returns, isInstalled() is already true and all atoms are registered,
		// but none has been initialized.
		CommonAtomsRegistry registry = new CommonAtomsRegistry();
		// addModule comes before initAll, and initAll reaches the container only through
		// getContainer(), not through the container parameter. Keep this order when changing the
		// method.
		container.addModule(registry);
		// After this returns, each atom from ddI through YWm has had beginInit, continueInit and
		// endInit called exactly once, in that order.
		registry.initAll();
	}

	/**
	 * Returns the shared registry used by every static accessor below. With assertions disabled,
	 * nothing stops it from returning null before install. Each static accessor then fails with a
	 * NullPointerException when it reads a field of that null result.
	 */
	public static final CommonAtomsRegistry get() {
		// With assertions enabled, a call made before install throws AssertionError here instead
		// of returning null. The second assertion repeats the same condition directly on the
		// field.
		assert isInstalled();
		assert instance != null;
		return instance;
	}

	/**
	 * Each atom is created by its field initializer. Java runs these after super(...) returns and
	 * before the rest of the constructor body, so every field here is non-null when the
	 * constructor calls addAtom on it. The fields are final, so a registry holds the same atom
	 * objects for its whole life. To add an atom: declare it here, add it in the constructor and,
	 * if it needs initialization, add it at the matching position in all three passes of initAll.
	 */
	private final d2L ddI = new d2L();
	private final SiC EEr = new SiC();
	private final GPh sLQ = new GPh();
	private final Jm xtd = new Jm();
	private final tgM paf = new tgM();
	private final udF Kxn = new udF();
	private final waz CQt = new waz();
	private final Qle HGr = new Qle();
	private final uk2 NdC = new uk2();
	private final MsC c2T = new MsC();
	private final zSp xv3 = new zSp();
	private final lg rYu = new lg();
	private final c1h osq = new c1h();
	private final hJl Smv = new hJl();
	private final yAM fKE = new yAM();
	private final DYy bRL = new DYy();
	private final ovE FrA = new ovE();
	private final VrQ yAW = new VrQ();
	private final QQ HvE = new QQ();
	private final GUR lSM = new GUR();
	private final Glq SZs = new Glq();
	private final cOV SSd = new cOV();
	private final lDy PzH = new lDy();
	private final kGd dP = new kGd();
	private final eVb Rov = new eVb();
	private final yvU vOG = new yvU();
	private final nJY BJo = new nJY();
	private final sDh ypE = new sDh();
	private final C2h LnH = new C2h();
	private final fe1 DkI = new fe1();
	private final sx XKs = new sx();
	private final ins qKn = new ins();
	private final EfM NRN = new EfM();
	private final nzN ZyU = new nzN();
	private final kEq bCf = new kEq();
	private final liY Qok = new liY();
	private final Tk oZ3 = new Tk();
	private final UR3 rto = new UR3();
	private final v11 bjM = new v11();
	private final Cq3 m1d = new Cq3();
	private final OKU IrX = new OKU();
	private final lxI Kkp = new lxI();
	private final iSK eu = new iSK();
	private final BuD ojU = new BuD();
	private final RZz im = new RZz();
	private final kfN cmF = new kfN();
	private final qyQ CpB = new qyQ();
	private final hGZ qOD = new hGZ();
	private final Kqp TAR = new Kqp();
	private final HHx sMr = new HHx();
	private final lbP NgW = new lbP();
	private final NMK nUh = new NMK();
	private final q FBz = new q();
	private final lEh edj = new lEh();
	private final oLN Hld = new oLN();
	private final tNf sFL = new tNf();
	private final GDu ReY = new GDu();
	private final hQG vSd = new hQG();
	private final SBd ksz = new SBd();
	private final w22 xab = new w22();
	private final UJP zNt = new UJP();
	private final tAe kOk = new tAe();
	private final SyD Kuf = new SyD();
	private final SC3 BAz = new SC3();
	private final fF2 PSM = new fF2();
	private final Sgc Xcr = new Sgc();
	private final rbn XdW = new rbn();
	private final g1J Kgj = new g1J();
	private final RfR Hy = new RfR();
	private final Qpa S = new Qpa();
	private final OQx H1M = new OQx();
	private final iXE Wrd = new iXE();
	private final OZb LVZ = new OZb();
	private final FAf Dbn = new FAf();
	private final aJO Adi = new aJO();
	private final sjn RCM = new sjn();
	private final SRb GwO = new SRb();
	private final reb Toa = new reb();
	private final hbB Uuq = new hbB();
	private final LKx wGn = new LKx();
	private final sfU gq3 = new sfU();
	private final ycf Hrf = new ycf();
	private final qz wcr = new qz();
	private final Laq mQE = new Laq();
	private final L1s SuN = new L1s();
	private final U3v Due = new U3v();
	private final E2Q ZGf = new E2Q();
	private final db1 vGG = new db1();
	private final d2C CBo = new d2C();
	private final qQE qZX = new qQE();
	private final unt Azp = new unt();
	private final XVF pgH = new XVF();
	private final xGn rcQ = new xGn();
	private final Lna DgV = new Lna();
	private final cNb sOk = new cNb();
	private final gxP Flo = new gxP();
	private final GqT NIE = new GqT();
	private final jh Cna = new jh();
	private final jLM XIV = new jLM();
	private final cx kHP = new cx();
	private final QOh d2B = new QOh();
	private final NM fou = new NM();
	private final sKY avk = new sKY();
	private final clD RCO = new clD();
	private final fq AJx = new fq();
	private final auz OnE = new auz();
	private final FQg OvZ = new FQg();
	private final CEA wSn = new CEA();
	private final ykQ GKM = new ykQ();
	private final npZ XnP = new npZ();
	private final DNt BJU = new DNt();
	private final FK sna = new FK();
	private final yYo rJq = new yYo();
	private final kzQ DhV = new kzQ();
	private final my1 PXi = new my1();
	private final Ttf lNG = new Ttf();
	private final kqI eQi = new kqI();
	private final wAA pDG = new wAA();
	private final lbd u2l = new lbd();
	private final ydw JR = new ydw();
	private final m2Y eGO = new m2Y();
	private final QMi GCg = new QMi();
	private final fiu CaY = new fiu();
	private final gTl OdN = new gTl();
	private final c2T m3u = new c2T();
	private final fZK UYG = new fZK();
	private final AfV n3e = new AfV();
	private final ovI pbb = new ovI();
	private final OJL waD = new OJL();
	private final xtS xCA = new xtS();
	private final YGJ p3 = new YGJ();
	private final gsP LTr = new gsP();
	private final qrp Qc = new qrp();
	private final jft CC = new jft();
	private final JyL aTr = new JyL();
	private final DPM bRE = new DPM();
	private final wKf tLE = new wKf();
	private final YPE ulJ = new YPE();
	private final NNU SJH = new NNU();
	private final bZV SxW = new bZV();
	private final zfg nF = new zfg();
	private final Dgw Eb3 = new Dgw();
	private final fBN IQ3 = new fBN();
	private final qDn fIl = new qDn();
	private final WsM bRz = new WsM();
	private final Etx JCm = new Etx();
	private final hzt sll = new hzt();
	private final EcM Zrm = new EcM();
	private final tiN UWv = new tiN();
	private final vRU Ezu = new vRU();
	private final npF bnO = new npF();
	private final Vb CYa = new Vb();
	private final BAY mx = new BAY();
	private final rH1 GkQ = new rH1();
	private final pTg nBg = new pTg();
	private final bFP kYD = new bFP();
	/**
	 * Returned by the static accessor kYD(), not by a method named after this field. It is
	 * registered and initialized the same way as the fields around it.
	 */
	private final HighKeySupport MJ3 = new HighKeySupport();
	private final eZf qME = new eZf();
	private final PwL wpZ = new PwL();
	private final BSN THm = new BSN();
	private final UT mDW = new UT();
	private final kPQ lpd = new kPQ();
	private final lFx U2p = new lFx();
	private final RDh Mng = new RDh();
	private final GWh esX = new GWh();
	private final shY BFw = new shY();
	private final irN okq = new irN();
	private final uNS YWm = new uNS();
	/**
	 * From this field to the end of the list (21 fields, rVI through BVr), the atoms are passed to
	 * addAtom in the constructor but receive no beginInit, continueInit or endInit call in
	 * initAll. Where they are reachable at all, it is through the instance accessors at the end of
	 * the class rather than static ones.
	 */
	private final xcj rVI = new xcj();
	private final iJM Vsf = new iJM();
	private final kj ejX = new kj();
	private final nPK qsj = new nPK();
	private final EkP rsF = new EkP();
	private final pih rkx = new pih();
	private final uZy aKH = new uZy();
	private final qjP zml = new qjP();
	private final iFi DCW = new iFi();
	private final TqU Wwv = new TqU();
	private final UbV rxG = new UbV();
	private final CAJ pa2 = new CAJ();
	private final KHu xtb = new KHu();
	private final TyI lLC = new TyI();
	private final NGk AVy = new NGk();
	private final Uwl onk = new Uwl();
	private final GGx UWu = new GGx();
	private final brk WNc = new brk();
	private final Xec ebT = new Xec();
	private final YMg piC = new YMg();
	private final Ppw BVr = new Ppw();

	/**
	 * Private, so install is the only place a registry is created.
	 */
	private CommonAtomsRegistry() {
		// The name given to the base class is the same string install asserts on and later looks
		// up. Renaming it here without changing install would stop the duplicate check from
		// matching.
		super("float_common_atoms");
		// Only the first registry constructed becomes the shared instance. This runs before any
		// atom is registered, so isInstalled() already reports true during construction.
		if (instance == null) instance = this;

		// Registers all 189 fields in their declaration order, including the 21 from rVI onward
		// that initAll does not initialize.
		addAtom(ddI);
		addAtom(EEr);
		addAtom(sLQ);
		addAtom(xtd);
		addAtom(paf);
		addAtom(Kxn);
		addAtom(CQt);
		addAtom(HGr);
		addAtom(NdC);
		addAtom(c2T);
		addAtom(xv3);
		addAtom(rYu);
		addAtom(osq);
		addAtom(Smv);
		addAtom(fKE);
		addAtom(bRL);
		addAtom(FrA);
		addAtom(yAW);
		addAtom(HvE);
		addAtom(lSM);
		addAtom(SZs);
		addAtom(SSd);
		addAtom(PzH);
		addAtom(dP);
		addAtom(Rov);
		addAtom(vOG);
		addAtom(BJo);
		addAtom(ypE);
		addAtom(LnH);
		addAtom(DkI);
		addAtom(XKs);
		addAtom(qKn);
		addAtom(NRN);
		addAtom(ZyU);
		addAtom(bCf);
		addAtom(Qok);
		addAtom(oZ3);
		addAtom(rto);
		addAtom(bjM);
		addAtom(m1d);
		addAtom(IrX);
		addAtom(Kkp);
		addAtom(eu);
		addAtom(ojU);
		addAtom(im);
		addAtom(cmF);
		addAtom(CpB);
		addAtom(qOD);
		addAtom(TAR);
		addAtom(sMr);
		addAtom(NgW);
		addAtom(nUh);
		addAtom(FBz);
		addAtom(edj);
		addAtom(Hld);
		addAtom(sFL);
		addAtom(ReY);
		addAtom(vSd);
		addAtom(ksz);
		addAtom(xab);
		addAtom(zNt);
		addAtom(kOk);
		addAtom(Kuf);
		addAtom(BAz);
		addAtom(PSM);
		addAtom(Xcr);
		addAtom(XdW);
		addAtom(Kgj);
		addAtom(Hy);
		addAtom(S);
		addAtom(H1M);
		addAtom(Wrd);
		addAtom(LVZ);
		addAtom(Dbn);
		addAtom(Adi);
		addAtom(RCM);
		addAtom(GwO);
		addAtom(Toa);
		addAtom(Uuq);
		addAtom(wGn);
		addAtom(gq3);
		addAtom(Hrf);
		addAtom(wcr);
		addAtom(mQE);
		addAtom(SuN);
		addAtom(Due);
		addAtom(ZGf);
		addAtom(vGG);
		addAtom(CBo);
		addAtom(qZX);
		addAtom(Azp);
		addAtom(pgH);
		addAtom(rcQ);
		addAtom(DgV);
		addAtom(sOk);
		addAtom(Flo);
		addAtom(NIE);
		addAtom(Cna);
		addAtom(XIV);
		addAtom(kHP);
		addAtom(d2B);
		addAtom(fou);
		addAtom(avk);
		addAtom(RCO);
		addAtom(AJx);
		addAtom(OnE);
		addAtom(OvZ);
		addAtom(wSn);
		addAtom(GKM);
		addAtom(XnP);
		addAtom(BJU);
		addAtom(sna);
		addAtom(rJq);
		addAtom(DhV);
		addAtom(PXi);
		addAtom(lNG);
		addAtom(eQi);
		addAtom(pDG);
		addAtom(u2l);
		addAtom(JR);
		addAtom(eGO);
		addAtom(GCg);
		addAtom(CaY);
		addAtom(OdN);
		addAtom(m3u);
		addAtom(UYG);
		addAtom(n3e);
		addAtom(pbb);
		addAtom(waD);
		addAtom(xCA);
		addAtom(p3);
		addAtom(LTr);
		addAtom(Qc);
		addAtom(CC);
		addAtom(aTr);
		addAtom(bRE);
		addAtom(tLE);
		addAtom(ulJ);
		addAtom(SJH);
		addAtom(SxW);
		addAtom(nF);
		addAtom(Eb3);
		addAtom(IQ3);
		addAtom(fIl);
		addAtom(bRz);
		addAtom(JCm);
		addAtom(sll);
		addAtom(Zrm);
		addAtom(UWv);
		addAtom(Ezu);
		addAtom(bnO);
		addAtom(CYa);
		addAtom(mx);
		addAtom(GkQ);
		addAtom(nBg);
		addAtom(kYD);
		addAtom(MJ3);
		addAtom(qME);
		addAtom(wpZ);
		addAtom(THm);
		addAtom(mDW);
		addAtom(lpd);
		addAtom(U2p);
		addAtom(Mng);
		addAtom(esX);
		addAtom(BFw);
		addAtom(okq);
		addAtom(YWm);
		addAtom(rVI);
		addAtom(Vsf);
		addAtom(ejX);
		addAtom(qsj);
		addAtom(rsF);
		addAtom(rkx);
		addAtom(aKH);
		addAtom(zml);
		addAtom(DCW);
		addAtom(Wwv);
		addAtom(rxG);
		addAtom(pa2);
		addAtom(xtb);
		addAtom(lLC);
		addAtom(AVy);
		addAtom(onk);
		addAtom(UWu);
		addAtom(WNc);
		addAtom(ebT);
		addAtom(piC);
		addAtom(BVr);
	}

	/** Links this module to the core module, then runs the three initialization passes in order. */
	private void initAll() {
		// When float_core was missing at install time, ParameterRegistry.install has already run
		// before this lookup. The returned module goes to addDependency with no null check here.
		// This happens before any atom's beginInit.
		addDependency(getContainer().getModule("float_core"));

		// First pass: beginInit for the 168 atoms from ddI through YWm, in declaration order.
		// Because the three passes are written as separate runs, every one of these atoms has
		// finished beginInit before any continueInit starts. A continueInit may therefore rely on
		// state another atom set up in its beginInit, and interleaving the three calls per atom
		// would lose that ordering.
		ddI.beginInit();
		EEr.beginInit();
		sLQ.beginInit();
		xtd.beginInit();
		paf.beginInit();
		Kxn.beginInit();
		CQt.beginInit();
		HGr.beginInit();
		NdC.beginInit();
		c2T.beginInit();
		xv3.beginInit();
		rYu.beginInit();
		osq.beginInit();
		Smv.beginInit();
		fKE.beginInit();
		bRL.beginInit();
		FrA.beginInit();
		yAW.beginInit();
		HvE.beginInit();
		lSM.beginInit();
		SZs.beginInit();
		SSd.beginInit();
		PzH.beginInit();
		dP.beginInit();
		Rov.beginInit();
		vOG.beginInit();
		BJo.beginInit();
		ypE.beginInit();
		LnH.beginInit();
		DkI.beginInit();
		XKs.beginInit();
		qKn.beginInit();
		NRN.beginInit();
		ZyU.beginInit();
		bCf.beginInit();
		Qok.beginInit();
		oZ3.beginInit();
		rto.beginInit();
		bjM.beginInit();
		m1d.beginInit();
		IrX.beginInit();
		Kkp.beginInit();
		eu.beginInit();
		ojU.beginInit();
		im.beginInit();
		cmF.beginInit();
		CpB.beginInit();
		qOD.beginInit();
		TAR.beginInit();
		sMr.beginInit();
		NgW.beginInit();
		nUh.beginInit();
		FBz.beginInit();
		edj.beginInit();
		Hld.beginInit();
		sFL.beginInit();
		ReY.beginInit();
		vSd.beginInit();
		ksz.beginInit();
		xab.beginInit();
		zNt.beginInit();
		kOk.beginInit();
		Kuf.beginInit();
		BAz.beginInit();
		PSM.beginInit();
		Xcr.beginInit();
		XdW.beginInit();
		Kgj.beginInit();
		Hy.beginInit();
		S.beginInit();
		H1M.beginInit();
		Wrd.beginInit();
		LVZ.beginInit();
		Dbn.beginInit();
		Adi.beginInit();
		RCM.beginInit();
		GwO.beginInit();
		Toa.beginInit();
		Uuq.beginInit();
		wGn.beginInit();
		gq3.beginInit();
		Hrf.beginInit();
		wcr.beginInit();
		mQE.beginInit();
		SuN.beginInit();
		Due.beginInit();
		ZGf.beginInit();
		vGG.beginInit();
		CBo.beginInit();
		qZX.beginInit();
		Azp.beginInit();
		pgH.beginInit();
		rcQ.beginInit();
		DgV.beginInit();
		sOk.beginInit();
		Flo.beginInit();
		NIE.beginInit();
		Cna.beginInit();
		XIV.beginInit();
		kHP.beginInit();
		d2B.beginInit();
		fou.beginInit();
		avk.beginInit();
		RCO.beginInit();
		AJx.beginInit();
		OnE.beginInit();
		OvZ.beginInit();
		wSn.beginInit();
		GKM.beginInit();
		XnP.beginInit();
		BJU.beginInit();
		sna.beginInit();
		rJq.beginInit();
		DhV.beginInit();
		PXi.beginInit();
		lNG.beginInit();
		eQi.beginInit();
		pDG.beginInit();
		u2l.beginInit();
		JR.beginInit();
		eGO.beginInit();
		GCg.beginInit();
		CaY.beginInit();
		OdN.beginInit();
		m3u.beginInit();
		UYG.beginInit();
		n3e.beginInit();
		pbb.beginInit();
		waD.beginInit();
		xCA.beginInit();
		p3.beginInit();
		LTr.beginInit();
		Qc.beginInit();
		CC.beginInit();
		aTr.beginInit();
		bRE.beginInit();
		tLE.beginInit();
		ulJ.beginInit();
		SJH.beginInit();
		SxW.beginInit();
		nF.beginInit();
		Eb3.beginInit();
		IQ3.beginInit();
		fIl.beginInit();
		bRz.beginInit();
		JCm.beginInit();
		sll.beginInit();
		Zrm.beginInit();
		UWv.beginInit();
		Ezu.beginInit();
		bnO.beginInit();
		CYa.beginInit();
		mx.beginInit();
		GkQ.beginInit();
		nBg.beginInit();
		kYD.beginInit();
		MJ3.beginInit();
		qME.beginInit();
		wpZ.beginInit();
		THm.beginInit();
		mDW.beginInit();
		lpd.beginInit();
		U2p.beginInit();
		Mng.beginInit();
		esX.beginInit();
		BFw.beginInit();
		okq.beginInit();
		YWm.beginInit();

		// Second pass over the same 168 atoms in the same order. It starts only after the whole
		// first pass, and every atom finishes it before any endInit runs.
		ddI.continueInit();
		EEr.continueInit();
		sLQ.continueInit();
		xtd.continueInit();
		paf.continueInit();
		Kxn.continueInit();
		CQt.continueInit();
		HGr.continueInit();
		NdC.continueInit();
		c2T.continueInit();
		xv3.continueInit();
		rYu.continueInit();
		osq.continueInit();
		Smv.continueInit();
		fKE.continueInit();
		bRL.continueInit();
		FrA.continueInit();
		yAW.continueInit();
		HvE.continueInit();
		lSM.continueInit();
		SZs.continueInit();
		SSd.continueInit();
		PzH.continueInit();
		dP.continueInit();
		Rov.continueInit();
		vOG.continueInit();
		BJo.continueInit();
		ypE.continueInit();
		LnH.continueInit();
		DkI.continueInit();
		XKs.continueInit();
		qKn.continueInit();
		NRN.continueInit();
		ZyU.continueInit();
		bCf.continueInit();
		Qok.continueInit();
		oZ3.continueInit();
		rto.continueInit();
		bjM.continueInit();
		m1d.continueInit();
		IrX.continueInit();
		Kkp.continueInit();
		eu.continueInit();
		ojU.continueInit();
		im.continueInit();
		cmF.continueInit();
		CpB.continueInit();
		qOD.continueInit();
		TAR.continueInit();
		sMr.continueInit();
		NgW.continueInit();
		nUh.continueInit();
		FBz.continueInit();
		edj.continueInit();
		Hld.continueInit();
		sFL.continueInit();
		ReY.continueInit();
		vSd.continueInit();
		ksz.continueInit();
		xab.continueInit();
		zNt.continueInit();
		kOk.continueInit();
		Kuf.continueInit();
		BAz.continueInit();
		PSM.continueInit();
		Xcr.continueInit();
		XdW.continueInit();
		Kgj.continueInit();
		Hy.continueInit();
		S.continueInit();
		H1M.continueInit();
		Wrd.continueInit();
		LVZ.continueInit();
		Dbn.continueInit();
		Adi.continueInit();
		RCM.continueInit();
		GwO.continueInit();
		Toa.continueInit();
		Uuq.continueInit();
		wGn.continueInit();
		gq3.continueInit();
		Hrf.continueInit();
		wcr.continueInit();
		mQE.continueInit();
		SuN.continueInit();
		Due.continueInit();
		ZGf.continueInit();
		vGG.continueInit();
		CBo.continueInit();
		qZX.continueInit();
		Azp.continueInit();
		pgH.continueInit();
		rcQ.continueInit();
		DgV.continueInit();
		sOk.continueInit();
		Flo.continueInit();
		NIE.continueInit();
		Cna.continueInit();
		XIV.continueInit();
		kHP.continueInit();
		d2B.continueInit();
		fou.continueInit();
		avk.continueInit();
		RCO.continueInit();
		AJx.continueInit();
		OnE.continueInit();
		OvZ.continueInit();
		wSn.continueInit();
		GKM.continueInit();
		XnP.continueInit();
		BJU.continueInit();
		sna.continueInit();
		rJq.continueInit();
		DhV.continueInit();
		PXi.continueInit();
		lNG.continueInit();
		eQi.continueInit();
		pDG.continueInit();
		u2l.continueInit();
		JR.continueInit();
		eGO.continueInit();
		GCg.continueInit();
		CaY.continueInit();
		OdN.continueInit();
		m3u.continueInit();
		UYG.continueInit();
		n3e.continueInit();
		pbb.continueInit();
		waD.continueInit();
		xCA.continueInit();
		p3.continueInit();
		LTr.continueInit();
		Qc.continueInit();
		CC.continueInit();
		aTr.continueInit();
		bRE.continueInit();
		tLE.continueInit();
		ulJ.continueInit();
		SJH.continueInit();
		SxW.continueInit();
		nF.continueInit();
		Eb3.continueInit();
		IQ3.continueInit();
		fIl.continueInit();
		bRz.continueInit();
		JCm.continueInit();
		sll.continueInit();
		Zrm.continueInit();
		UWv.continueInit();
		Ezu.continueInit();
		bnO.continueInit();
		CYa.continueInit();
		mx.continueInit();
		GkQ.continueInit();
		nBg.continueInit();
		kYD.continueInit();
		MJ3.continueInit();
		qME.continueInit();
		wpZ.continueInit();
		THm.continueInit();
		mDW.continueInit();
		lpd.continueInit();
		U2p.continueInit();
		Mng.continueInit();
		esX.continueInit();
		BFw.continueInit();
		okq.continueInit();
		YWm.continueInit();

		// Final pass, again ddI through YWm in declaration order. An atom added to one pass needs
		// a call at the matching position in the other two, so that all three lists keep the same
		// members and order.
		ddI.endInit();
		EEr.endInit();
		sLQ.endInit();
		xtd.endInit();
		paf.endInit();
		Kxn.endInit();
		CQt.endInit();
		HGr.endInit();
		NdC.endInit();
		c2T.endInit();
		xv3.endInit();
		rYu.endInit();
		osq.endInit();
		Smv.endInit();
		fKE.endInit();
		bRL.endInit();
		FrA.endInit();
		yAW.endInit();
		HvE.endInit();
		lSM.endInit();
		SZs.endInit();
		SSd.endInit();
		PzH.endInit();
		dP.endInit();
		Rov.endInit();
		vOG.endInit();
		BJo.endInit();
		ypE.endInit();
		LnH.endInit();
		DkI.endInit();
		XKs.endInit();
		qKn.endInit();
		NRN.endInit();
		ZyU.endInit();
		bCf.endInit();
		Qok.endInit();
		oZ3.endInit();
		rto.endInit();
		bjM.endInit();
		m1d.endInit();
		IrX.endInit();
		Kkp.endInit();
		eu.endInit();
		ojU.endInit();
		im.endInit();
		cmF.endInit();
		CpB.endInit();
		qOD.endInit();
		TAR.endInit();
		sMr.endInit();
		NgW.endInit();
		nUh.endInit();
		FBz.endInit();
		edj.endInit();
		Hld.endInit();
		sFL.endInit();
		ReY.endInit();
		vSd.endInit();
		ksz.endInit();
		xab.endInit();
		zNt.endInit();
		kOk.endInit();
		Kuf.endInit();
		BAz.endInit();
		PSM.endInit();
		Xcr.endInit();
		XdW.endInit();
		Kgj.endInit();
		Hy.endInit();
		S.endInit();
		H1M.endInit();
		Wrd.endInit();
		LVZ.endInit();
		Dbn.endInit();
		Adi.endInit();
		RCM.endInit();
		GwO.endInit();
		Toa.endInit();
		Uuq.endInit();
		wGn.endInit();
		gq3.endInit();
		Hrf.endInit();
		wcr.endInit();
		mQE.endInit();
		SuN.endInit();
		Due.endInit();
		ZGf.endInit();
		vGG.endInit();
		CBo.endInit();
		qZX.endInit();
		Azp.endInit();
		pgH.endInit();
		rcQ.endInit();
		DgV.endInit();
		sOk.endInit();
		Flo.endInit();
		NIE.endInit();
		Cna.endInit();
		XIV.endInit();
		kHP.endInit();
		d2B.endInit();
		fou.endInit();
		avk.endInit();
		RCO.endInit();
		AJx.endInit();
		OnE.endInit();
		OvZ.endInit();
		wSn.endInit();
		GKM.endInit();
		XnP.endInit();
		BJU.endInit();
		sna.endInit();
		rJq.endInit();
		DhV.endInit();
		PXi.endInit();
		lNG.endInit();
		eQi.endInit();
		pDG.endInit();
		u2l.endInit();
		JR.endInit();
		eGO.endInit();
		GCg.endInit();
		CaY.endInit();
		OdN.endInit();
		m3u.endInit();
		UYG.endInit();
		n3e.endInit();
		pbb.endInit();
		waD.endInit();
		xCA.endInit();
		p3.endInit();
		LTr.endInit();
		Qc.endInit();
		CC.endInit();
		aTr.endInit();
		bRE.endInit();
		tLE.endInit();
		ulJ.endInit();
		SJH.endInit();
		SxW.endInit();
		nF.endInit();
		Eb3.endInit();
		IQ3.endInit();
		fIl.endInit();
		bRz.endInit();
		JCm.endInit();
		sll.endInit();
		Zrm.endInit();
		UWv.endInit();
		Ezu.endInit();
		bnO.endInit();
		CYa.endInit();
		mx.endInit();
		GkQ.endInit();
		nBg.endInit();
		kYD.endInit();
		MJ3.endInit();
		qME.endInit();
		wpZ.endInit();
		THm.endInit();
		mDW.endInit();
		lpd.endInit();
		U2p.endInit();
		Mng.endInit();
		esX.endInit();
		BFw.endInit();
		okq.endInit();
		YWm.endInit();
	}

	/**
	 * Static accessors for the 168 atoms that initAll runs through. Each one fetches the shared
	 * registry through get(), so it inherits get()'s assertions, and returns a field other than
	 * the one its name suggests. Apart from bMu() and q_(), each method is named after the field
	 * declared just before the one it returns: ddI() returns EEr, and EEr() returns sLQ. Go by the
	 * return type, which matches the type of the returned field. Inside the class, get().ddI names
	 * the field, not the method, because Java keeps the two apart.
	 */
	public static d2L bMu() { return get().ddI; }
	public static SiC ddI() { return get().EEr; }
	public static GPh EEr() { return get().sLQ; }
	public static Jm sLQ() { return get().xtd; }
	/**
	 * The second exception to the naming pattern. q_() returns paf, while the field xtd declared
	 * just before paf is returned by sLQ().
	 */
	public static tgM q_() { return get().paf; }
	public static udF paf() { return get().Kxn; }
	public static waz Kxn() { return get().CQt; }
	public static Qle CQt() { return get().HGr; }
	public static uk2 HGr() { return get().NdC; }
	public static MsC NdC() { return get().c2T; }
	public static zSp c2T() { return get().xv3; }
	public static lg xv3() { return get().rYu; }
	public static c1h rYu() { return get().osq; }
	public static hJl osq() { return get().Smv; }
	public static yAM Smv() { return get().fKE; }
	public static DYy fKE() { return get().bRL; }
	public static ovE bRL() { return get().FrA; }
	public static VrQ FrA() { return get().yAW; }
	public static QQ yAW() { return get().HvE; }
	public static GUR HvE() { return get().lSM; }
	public static Glq lSM() { return get().SZs; }
	public static cOV SZs() { return get().SSd; }
	public static lDy SSd() { return get().PzH; }
	public static kGd PzH() { return get().dP; }
	public static eVb dP() { return get().Rov; }
	public static yvU Rov() { return get().vOG; }
	public static nJY vOG() { return get().BJo; }
	public static sDh BJo() { return get().ypE; }
	public static C2h ypE() { return get().LnH; }
	public static fe1 LnH() { return get().DkI; }
	public static sx DkI() { return get().XKs; }
	public static ins XKs() { return get().qKn; }
	public static EfM qKn() { return get().NRN; }
	public static nzN NRN() { return get().ZyU; }
	public static kEq ZyU() { return get().bCf; }
	public static liY bCf() { return get().Qok; }
	public static Tk Qok() { return get().oZ3; }
	public static UR3 oZ3() { return get().rto; }
	public static v11 rto() { return get().bjM; }
	public static Cq3 bjM() { return get().m1d; }
	public static OKU m1d() { return get().IrX; }
	public static lxI IrX() { return get().Kkp; }
	public static iSK Kkp() { return get().eu; }
	public static BuD eu() { return get().ojU; }
	public static RZz ojU() { return get().im; }
	public static kfN im() { return get().cmF; }
	public static qyQ cmF() { return get().CpB; }
	public static hGZ CpB() { return get().qOD; }
	public static Kqp qOD() { return get().TAR; }
	public static HHx TAR() { return get().sMr; }
	public static lbP sMr() { return get().NgW; }
	public static NMK NgW() { return get().nUh; }
	public static q nUh() { return get().FBz; }
	public static lEh FBz() { return get().edj; }
	public static oLN edj() { return get().Hld; }
	public static tNf Hld() { return get().sFL; }
	public static GDu sFL() { return get().ReY; }
	public static hQG ReY() { return get().vSd; }
	public static SBd vSd() { return get().ksz; }
	public static w22 ksz() { return get().xab; }
	public static UJP xab() { return get().zNt; }
	public static tAe zNt() { return get().kOk; }
	public static SyD kOk() { return get().Kuf; }
	public static SC3 Kuf() { return get().BAz; }
	public static fF2 BAz() { return get().PSM; }
	public static Sgc PSM() { return get().Xcr; }
	public static rbn Xcr() { return get().XdW; }
	public static g1J XdW() { return get().Kgj; }
	public static RfR Kgj() { return get().Hy; }
	public static Qpa Hy() { return get().S; }
	public static OQx S() { return get().H1M; }
	public static iXE H1M() { return get().Wrd; }
	public static OZb Wrd() { return get().LVZ; }
	public static FAf LVZ() { return get().Dbn; }
	public static aJO Dbn() { return get().Adi; }
	public static sjn Adi() { return get().RCM; }
	public static SRb RCM() { return get().GwO; }
	public static reb GwO() { return get().Toa; }
	public static hbB Toa() { return get().Uuq; }
	public static LKx Uuq() { return get().wGn; }
	public static sfU wGn() { return get().gq3; }
	public static ycf gq3() { return get().Hrf; }
	public static qz Hrf() { return get().wcr; }
	public static Laq wcr() { return get().mQE; }
	public static L1s mQE() { return get().SuN; }
	public static U3v SuN() { return get().Due; }
	public static E2Q Due() { return get().ZGf; }
	public static db1 ZGf() { return get().vGG; }
	public static d2C vGG() { return get().CBo; }
	public static qQE CBo() { return get().qZX; }
	public static unt qZX() { return get().Azp; }
	public static XVF Azp() { return get().pgH; }
	public static xGn pgH() { return get().rcQ; }
	public static Lna rcQ() { return get().DgV; }
	public static cNb DgV() { return get().sOk; }
	public static gxP sOk() { return get().Flo; }
	public static GqT Flo() { return get().NIE; }
	public static jh NIE() { return get().Cna; }
	public static jLM Cna() { return get().XIV; }
	public static cx XIV() { return get().kHP; }
	public static QOh kHP() { return get().d2B; }
	public static NM d2B() { return get().fou; }
	public static sKY fou() { return get().avk; }
	public static clD avk() { return get().RCO; }
	public static fq RCO() { return get().AJx; }
	public static auz AJx() { return get().OnE; }
	public static FQg OnE() { return get().OvZ; }
	public static CEA OvZ() { return get().wSn; }
	public static ykQ wSn() { return get().GKM; }
	public static npZ GKM() { return get().XnP; }
	public static DNt XnP() { return get().BJU; }
	public static FK BJU() { return get().sna; }
	public static yYo sna() { return get().rJq; }
	public static kzQ rJq() { return get().DhV; }
	public static my1 DhV() { return get().PXi; }
	public static Ttf PXi() { return get().lNG; }
	public static kqI lNG() { return get().eQi; }
	public static wAA eQi() { return get().pDG; }
	public static lbd pDG() { return get().u2l; }
	public static ydw u2l() { return get().JR; }
	public static m2Y JR() { return get().eGO; }
	public static QMi eGO() { return get().GCg; }
	public static fiu GCg() { return get().CaY; }
	public static gTl CaY() { return get().OdN; }
	/**
	 * The return type here is the class c2T, held in the field m3u. The field named c2T is a
	 * different object of type MsC, returned by NdC().
	 */
	public static c2T OdN() { return get().m3u; }
	public static fZK m3u() { return get().UYG; }
	public static AfV UYG() { return get().n3e; }
	public static ovI n3e() { return get().pbb; }
	public static OJL pbb() { return get().waD; }
	public static xtS waD() { return get().xCA; }
	public static YGJ xCA() { return get().p3; }
	public static gsP p3() { return get().LTr; }
	public static qrp LTr() { return get().Qc; }
	public static jft Qc() { return get().CC; }
	public static JyL CC() { return get().aTr; }
	public static DPM aTr() { return get().bRE; }
	public static wKf bRE() { return get().tLE; }
	public static YPE tLE() { return get().ulJ; }
	public static NNU ulJ() { return get().SJH; }
	public static bZV SJH() { return get().SxW; }
	public static zfg SxW() { return get().nF; }
	public static Dgw nF() { return get().Eb3; }
	public static fBN Eb3() { return get().IQ3; }
	public static qDn IQ3() { return get().fIl; }
	public static WsM fIl() { return get().bRz; }
	public static Etx bRz() { return get().JCm; }
	public static hzt JCm() { return get().sll; }
	public static EcM sll() { return get().Zrm; }
	public static tiN Zrm() { return get().UWv; }
	public static vRU UWv() { return get().Ezu; }
	public static npF Ezu() { return get().bnO; }
	public static Vb bnO() { return get().CYa; }
	public static BAY CYa() { return get().mx; }
	public static rH1 mx() { return get().GkQ; }
	public static pTg GkQ() { return get().nBg; }
	public static bFP nBg() { return get().kYD; }
	/**
	 * Returns MJ3, the HighKeySupport instance. The field named kYD is returned by nBg().
	 */
	public static HighKeySupport kYD() { return get().MJ3; }
	public static eZf MJ3() { return get().qME; }
	public static PwL qME() { return get().wpZ; }
	public static BSN wpZ() { return get().THm; }
	public static UT THm() { return get().mDW; }
	public static kPQ mDW() { return get().lpd; }
	public static lFx lpd() { return get().U2p; }
	public static RDh U2p() { return get().Mng; }
	public static GWh Mng() { return get().esX; }
	public static shY esX() { return get().BFw; }
	public static irN BFw() { return get().okq; }
	/**
	 * The last static accessor. It returns the field YWm, the final atom that initAll initializes.
	 * The atoms declared after it can only be reached through the instance methods below.
	 */
	public static uNS okq() { return get().YWm; }

	/**
	 * Instance accessors for atoms declared after YWm. They are not static, so a caller goes
	 * through get() first, as in get().rVI(). They read fields of whichever registry they are
	 * called on, so no assertion runs. As with the static ones, the returned field differs from
	 * the method name: YWm() returns rVI, and rVI() returns Vsf. Only 15 of the 21 trailing fields
	 * are returned here. rsF, rkx, DCW, onk, WNc and piC are returned by none of these methods.
	 */
	public xcj YWm() { return rVI; }
	public iJM rVI() { return Vsf; }
	public kj Vsf() { return ejX; }
	public nPK ejX() { return qsj; }
	/**
	 * The chain skips from here on. qsj() returns aKH, passing over rsF and rkx, while methods
	 * named rsF() and rkx() exist but return zml and Wwv.
	 */
	public uZy qsj() { return aKH; }
	public qjP rsF() { return zml; }
	public TqU rkx() { return Wwv; }
	public UbV aKH() { return rxG; }
	public CAJ zml() { return pa2; }
	public KHu DCW() { return xtb; }
	public TyI Wwv() { return lLC; }
	public NGk rxG() { return AVy; }
	public GGx pa2() { return UWu; }
	public Xec xtb() { return ebT; }
	/**
	 * Returns BVr, the last field declared and the last atom the constructor registers.
	 */
	public Ppw lLC() { return BVr; }
}
