/*
 * Builds the "device" type: OId() creates 64 member objects through protected factory methods,
 * passes each to Ew2, runs its setup call and keeps it in a private field that a final getter
 * exposes. The factories let a subclass, created through the protected constructor with its own
 * name and number, swap any member for a subtype without changing the setup sequence. Getters only
 * return what OId() stored, so they yield null until OId() has run. No getter except
 * getDeviceContentsDelay shares its field's name, so each mapping must be read from the body.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.KeysRef;
import unnamed.ServiceRegistry2;

public class DeviceDocument extends KeysRef
{
    /**
     * Passes ServiceRegistry2.thU() to the inherited Ew2, in the same way ProxyInPortComponent
     * passes ServiceRegistry2.jgK().
     */
    @Override
    public void Ew2()
    {
        Ew2(ServiceRegistry2.thU());
    }

    // Creates, registers and initialises every member of the device type.
    @Override
    public void OId()
    {
        // Runs the inherited setup first, so every member below is created, passed to Ew2 and set
        // up only after it returns.
        super.OId();
        // Each member goes through the same three steps in this order: factory call, Ew2 with the
        // new object, then the member's own setup call. The setup call therefore always runs on an
        // object already handed to Ew2. A factory overridden in a subclass changes both the object
        // passed to Ew2 and what the matching getter returns.
        OId = tmK();
        Ew2(OId);
        // The setup call differs per member and is one of koV(), GUm() or OId(). Which one a
        // member takes is fixed only here, so reordering must keep each member paired with its own
        // call.
        OId.koV();
        hvX = URu();
        Ew2(hvX);
        hvX.koV();
        nag = Fh2();
        Ew2(nag);
        nag.koV();
        Smw = Qky();
        Ew2(Smw);
        Smw.koV();
        // From KD3 through GUm the setup call is GUm(). At Ggf the sequence switches back to
        // koV(), so the three kinds of call are interleaved rather than grouped.
        KD3 = A3u();
        Ew2(KD3);
        KD3.GUm();
        WdX = Rik();
        Ew2(WdX);
        WdX.GUm();
        gDb = N3K();
        Ew2(gDb);
        gDb.GUm();
        koV = zxx();
        Ew2(koV);
        koV.GUm();
        FLW = zdM();
        Ew2(FLW);
        FLW.GUm();
        GUm = RIy();
        Ew2(GUm);
        GUm.GUm();
        Ggf = EHH();
        Ew2(Ggf);
        Ggf.koV();
        DQO = GfR();
        Ew2(DQO);
        DQO.koV();
        K = POc();
        Ew2(K);
        K.koV();
        qhu = d2W();
        Ew2(qhu);
        qhu.koV();
        r3r = nDX();
        Ew2(r3r);
        r3r.koV();
        CqO = Co();
        Ew2(CqO);
        CqO.koV();
        PRE = Fws();
        Ew2(PRE);
        PRE.koV();
        ZYQ = ZwN();
        Ew2(ZYQ);
        ZYQ.koV();
        EBQ = dzm();
        Ew2(EBQ);
        EBQ.koV();
        ZSi = gOo();
        Ew2(ZSi);
        ZSi.koV();
        // MYE, Pap and CUX take GUm() even though the members around them take koV().
        MYE = TDg();
        Ew2(MYE);
        MYE.GUm();
        GMC = sIt();
        Ew2(GMC);
        GMC.koV();
        Pap = rMR();
        Ew2(Pap);
        Pap.GUm();
        CUX = WiA();
        Ew2(CUX);
        CUX.GUm();
        Vgs = Ly2();
        Ew2(Vgs);
        Vgs.koV();
        sKu = TfE();
        Ew2(sKu);
        sKu.koV();
        Nhy = MFS();
        Ew2(Nhy);
        Nhy.koV();
        Sny = QmT();
        Ew2(Sny);
        Sny.koV();
        PsN = yOF();
        Ew2(PsN);
        PsN.koV();
        dNF = rNY();
        Ew2(dNF);
        dNF.koV();
        // Built through createDeviceContentsDelay, so a subclass can supply a DeviceContentsDelay
        // subtype. With the class as shown, its koV() is empty, so the koV() call that follows has
        // no effect and Ew2 is the last step that does anything.
        deviceContentsDelay = createDeviceContentsDelay();
        Ew2(deviceContentsDelay);
        deviceContentsDelay.koV();
        SDc = Dv();
        Ew2(SDc);
        SDc.koV();
        yjr = pY2();
        Ew2(yjr);
        yjr.koV();
        neA = eaS();
        Ew2(neA);
        neA.GUm();
        Mku = CoF();
        Ew2(Mku);
        Mku.GUm();
        KRl = xYo();
        Ew2(KRl);
        KRl.koV();
        bEB = bZJ();
        Ew2(bEB);
        bEB.GUm();
        lrD = ptz();
        Ew2(lrD);
        lrD.GUm();
        // From HtG to the end, every member is set up with OId(). These calls go to each member's
        // own OId, not back into this method.
        HtG = uEx();
        Ew2(HtG);
        HtG.OId();
        tmt = OWm();
        Ew2(tmt);
        tmt.OId();
        ed1 = Ggz();
        Ew2(ed1);
        ed1.OId();
        PTh = Enj();
        Ew2(PTh);
        PTh.OId();
        ZNz = Blk();
        Ew2(ZNz);
        ZNz.OId();
        nkx = Soa();
        Ew2(nkx);
        nkx.OId();
        yP1 = aKH();
        Ew2(yP1);
        yP1.OId();
        aKI = ftk();
        Ew2(aKI);
        aKI.OId();
        JJw = pWI();
        Ew2(JJw);
        JJw.OId();
        cDk = uw3();
        Ew2(cDk);
        cDk.OId();
        gdg = XrY();
        Ew2(gdg);
        gdg.OId();
        rFG = pVy();
        Ew2(rFG);
        rFG.OId();
        kMv = lld();
        Ew2(kMv);
        kMv.OId();
        knB = OmU();
        Ew2(knB);
        knB.OId();
        lVe = oeH();
        Ew2(lVe);
        lVe.OId();
        eC3 = ZnZ();
        Ew2(eC3);
        eC3.OId();
        MQq = RTi();
        Ew2(MQq);
        MQq.OId();
        dMa = MEf();
        Ew2(dMa);
        dMa.OId();
        scc = iMJ();
        Ew2(scc);
        scc.OId();
        agN = XwR();
        Ew2(agN);
        agN.OId();
        Mse = NGE();
        Ew2(Mse);
        Mse.OId();
        ejx = KbZ();
        Ew2(ejx);
        ejx.OId();
        nEq = azS();
        Ew2(nEq);
        nEq.OId();
        tpC = Ufm();
        Ew2(tpC);
        tpC.OId();
        PlN = boS();
        Ew2(PlN);
        PlN.OId();
        // DO is set up last, after every other member has been created, passed to Ew2 and set up.
        DO = tWV();
        Ew2(DO);
        DO.OId();
    }

    /**
     * Only delegates to the inherited hvX() and adds no member-specific step.
     */
    @Override
    public void hvX()
    {
        super.hvX();
    }

    /**
     * Returns the same string as the name given by the public constructor and as
     * ProxyInPortComponent's koV().
     */
    @Override
    public String koV()
    {
        return "device";
    }

    /**
     * Fixes the name "device". Subclasses choose their own name and number through the protected
     * constructor.
     */
    public DeviceDocument()
    {
        super("device", 419);
    }

    /**
     * Lets a subclass pass its own name and number to KeysRef while keeping the member sequence of
     * OId() and every getter.
     */
    protected DeviceDocument(String s, int i)
    {
        super(s, i);
    }

    /**
     * Returns field OId, the first member created in OId(). Like every getter here, it is final
     * and returns null if OId() has not run.
     */
    public final as gDb()
    {
        return OId;
    }

    public final Jaf GUm()
    {
        return hvX;
    }

    public final ekp Ggf()
    {
        return nag;
    }

    public final mxH DQO()
    {
        return Smw;
    }

    public final MPV K()
    {
        return KD3;
    }

    public final z3I qhu()
    {
        return WdX;
    }

    public final OGl r3r()
    {
        return gDb;
    }

    public final QMw CqO()
    {
        return koV;
    }

    public final fxd PRE()
    {
        return FLW;
    }

    /**
     * Returns field GUm, the member set up with GUm() in OId(). The field named ZYQ is returned by
     * sKu() instead.
     */
    public final qjC ZYQ()
    {
        return GUm;
    }

    public final lWq EBQ()
    {
        return Ggf;
    }

    public final Kxo ZSi()
    {
        return DQO;
    }

    public final dMs MYE()
    {
        return K;
    }

    public final NGs GMC()
    {
        return qhu;
    }

    public final ibW Pap()
    {
        return r3r;
    }

    public final XyX CUX()
    {
        return CqO;
    }

    public final Etn Vgs()
    {
        return PRE;
    }

    public final Xdl sKu()
    {
        return ZYQ;
    }

    public final FRA Nhy()
    {
        return EBQ;
    }

    public final dsS Sny()
    {
        return ZSi;
    }

    public final nPy PsN()
    {
        return MYE;
    }

    public final kCo dNF()
    {
        return GMC;
    }

    public final dZv WvK()
    {
        return Pap;
    }

    public final oIB SDc()
    {
        return CUX;
    }

    public final cLe yjr()
    {
        return Vgs;
    }

    public final vkM neA()
    {
        return sKu;
    }

    public final Iaa Mku()
    {
        return Nhy;
    }

    public final SGw KRl()
    {
        return Sny;
    }

    public final OrA bEB()
    {
        return PsN;
    }

    public final WrA lrD()
    {
        return dNF;
    }

    /**
     * The only getter whose name matches its field. Elsewhere a getter named like a field usually
     * returns a different one: K() returns KD3, while field K is returned by MYE().
     */
    public final DeviceContentsDelay getDeviceContentsDelay()
    {
        return deviceContentsDelay;
    }

    public final nKe tmt()
    {
        return SDc;
    }

    public final uMv ed1()
    {
        return yjr;
    }

    public final EBA PTh()
    {
        return neA;
    }

    public final ySo ZNz()
    {
        return Mku;
    }

    public final ArI nkx()
    {
        return KRl;
    }

    public final Clk yP1()
    {
        return bEB;
    }

    public final WUP aKI()
    {
        return lrD;
    }

    public final jhu JJw()
    {
        return HtG;
    }

    public final VYt cDk()
    {
        return tmt;
    }

    public final dE gdg()
    {
        return ed1;
    }

    public final YPE rFG()
    {
        return PTh;
    }

    public final nvx kMv()
    {
        return ZNz;
    }

    public final Awq knB()
    {
        return nkx;
    }

    public final FFL lVe()
    {
        return yP1;
    }

    public final zwJ eC3()
    {
        return aKI;
    }

    public final rKq MQq()
    {
        return JJw;
    }

    public final POL dMa()
    {
        return cDk;
    }

    public final bwu scc()
    {
        return gdg;
    }

    public final TuU agN()
    {
        return rFG;
    }

    public final hIi Mse()
    {
        return kMv;
    }

    public final DaW ejx()
    {
        return knB;
    }

    public final TLL nEq()
    {
        return lVe;
    }

    public final ejq tpC()
    {
        return eC3;
    }

    public final vMW PlN()
    {
        return MQq;
    }

    /**
     * Returns field dMa. The field named DO, the last member created, is returned by aUL().
     */
    public final YLt DO()
    {
        return dMa;
    }

    public final BWH lGx()
    {
        return scc;
    }

    public final QNX aUL()
    {
        return DO;
    }

    /**
     * Each factory returns a new default-constructed instance. A subclass overrides one to
     * substitute its own type, and OId() then hands that instance to Ew2 and sets it up.
     */
    protected as tmK()
    {
        return new as();
    }

    protected Jaf URu()
    {
        return new Jaf();
    }

    protected ekp Fh2()
    {
        return new ekp();
    }

    protected mxH Qky()
    {
        return new mxH();
    }

    protected MPV A3u()
    {
        return new MPV();
    }

    protected z3I Rik()
    {
        return new z3I();
    }

    protected OGl N3K()
    {
        return new OGl();
    }

    protected QMw zxx()
    {
        return new QMw();
    }

    protected fxd zdM()
    {
        return new fxd();
    }

    protected qjC RIy()
    {
        return new qjC();
    }

    protected lWq EHH()
    {
        return new lWq();
    }

    protected Kxo GfR()
    {
        return new Kxo();
    }

    protected dMs POc()
    {
        return new dMs();
    }

    protected NGs d2W()
    {
        return new NGs();
    }

    protected ibW nDX()
    {
        return new ibW();
    }

    protected XyX Co()
    {
        return new XyX();
    }

    protected Etn Fws()
    {
        return new Etn();
    }

    protected Xdl ZwN()
    {
        return new Xdl();
    }

    protected FRA dzm()
    {
        return new FRA();
    }

    protected dsS gOo()
    {
        return new dsS();
    }

    protected nPy TDg()
    {
        return new nPy();
    }

    protected kCo sIt()
    {
        return new kCo();
    }

    protected dZv rMR()
    {
        return new dZv();
    }

    protected oIB WiA()
    {
        return new oIB();
    }

    protected cLe Ly2()
    {
        return new cLe();
    }

    protected vkM TfE()
    {
        return new vkM();
    }

    protected Iaa MFS()
    {
        return new Iaa();
    }

    protected SGw QmT()
    {
        return new SGw();
    }

    protected OrA yOF()
    {
        return new OrA();
    }

    protected WrA rNY()
    {
        return new WrA();
    }

    protected DeviceContentsDelay createDeviceContentsDelay()
    {
        return new DeviceContentsDelay();
    }

    protected nKe Dv()
    {
        return new nKe();
    }

    protected uMv pY2()
    {
        return new uMv();
    }

    protected EBA eaS()
    {
        return new EBA();
    }

    protected ySo CoF()
    {
        return new ySo();
    }

    protected ArI xYo()
    {
        return new ArI();
    }

    protected Clk bZJ()
    {
        return new Clk();
    }

    protected WUP ptz()
    {
        return new WUP();
    }

    protected jhu uEx()
    {
        return new jhu();
    }

    protected VYt OWm()
    {
        return new VYt();
    }

    protected dE Ggz()
    {
        return new dE();
    }

    protected YPE Enj()
    {
        return new YPE();
    }

    protected nvx Blk()
    {
        return new nvx();
    }

    protected Awq Soa()
    {
        return new Awq();
    }

    protected FFL aKH()
    {
        return new FFL();
    }

    protected zwJ ftk()
    {
        return new zwJ();
    }

    protected rKq pWI()
    {
        return new rKq();
    }

    protected POL uw3()
    {
        return new POL();
    }

    protected bwu XrY()
    {
        return new bwu();
    }

    protected TuU pVy()
    {
        return new TuU();
    }

    protected hIi lld()
    {
        return new hIi();
    }

    protected DaW OmU()
    {
        return new DaW();
    }

    protected TLL oeH()
    {
        return new TLL();
    }

    protected ejq ZnZ()
    {
        return new ejq();
    }

    protected vMW RTi()
    {
        return new vMW();
    }

    protected YLt MEf()
    {
        return new YLt();
    }

    protected BWH iMJ()
    {
        return new BWH();
    }

    protected HG XwR()
    {
        return new HG();
    }

    protected GgM NGE()
    {
        return new GgM();
    }

    protected ovu KbZ()
    {
        return new ovu();
    }

    protected Fo azS()
    {
        return new Fo();
    }

    protected HOH Ufm()
    {
        return new HOH();
    }

    protected Z2d boS()
    {
        return new Z2d();
    }

    protected QNX tWV()
    {
        return new QNX();
    }

    /**
     * Fields are listed in the order OId() creates them and are assigned only there. None is
     * final, and each stays null until that method runs.
     */
    private as OId;
    private Jaf hvX;
    private ekp nag;
    private mxH Smw;
    private MPV KD3;
    private z3I WdX;
    private OGl gDb;
    private QMw koV;
    private fxd FLW;
    private qjC GUm;
    private lWq Ggf;
    private Kxo DQO;
    private dMs K;
    private NGs qhu;
    private ibW r3r;
    private XyX CqO;
    private Etn PRE;
    private Xdl ZYQ;
    private FRA EBQ;
    private dsS ZSi;
    private nPy MYE;
    private kCo GMC;
    private dZv Pap;
    private oIB CUX;
    private cLe Vgs;
    private vkM sKu;
    private Iaa Nhy;
    private SGw Sny;
    private OrA PsN;
    private WrA dNF;
    private DeviceContentsDelay deviceContentsDelay;
    private nKe SDc;
    private uMv yjr;
    private EBA neA;
    private ySo Mku;
    private ArI KRl;
    private Clk bEB;
    private WUP lrD;
    private jhu HtG;
    private VYt tmt;
    private dE ed1;
    private YPE PTh;
    private nvx ZNz;
    private Awq nkx;
    private FFL yP1;
    private zwJ aKI;
    private rKq JJw;
    private POL cDk;
    private bwu gdg;
    private TuU rFG;
    private hIi kMv;
    private DaW knB;
    private TLL lVe;
    private ejq eC3;
    private vMW MQq;
    private YLt dMa;
    private BWH scc;
    private HG agN;
    private GgM Mse;
    private ovu ejx;
    private Fo nEq;
    private HOH tpC;
    private Z2d PlN;
    private QNX DO;
}
