/*
 * Gives each binding field a subclass-made object and ties it to this host under a key taken from
 * the WidgetThemeBase that services() returns. initBindings runs the parent setup and then fills
 * every field. readBindings runs the parent reader and then fills only the fields that are still
 * null, so either path leaves every field set. Each binding has a getter for the field and a
 * parameter method that builds a BindingParameter from this host and the same key. copy()
 * delegates to the theme base's createCopy: invariants, extensions and clone return such a copy,
 * while references and schema return the theme base itself.
 */
package unnamed;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;
import com.drarovan.ramona.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.SerialState;

/**
 * Extends ChangeContext, whose initBindings and readBindings are overridden below and call through
 * super first, so the parent's work always runs before any binding here is created.
 */
public abstract class AbstractBindingHost extends ChangeContext implements BindingHostApi
{
    /**
     * Every binding field starts null and stays null until initBindings or readBindings assigns
     * it; the getters return the field as it is, so calling one before either method has run
     * yields null.
     */
    protected PlnBinding plnBinding;
    protected DoBinding doBinding;
    protected LgxBinding lgxBinding;
    protected AulBinding aulBinding;
    protected TmkBinding tmkBinding;
    protected UrpBinding urpBinding;
    protected Fh2Binding fh2Binding;
    protected QkyBinding qkyBinding;
    protected A3uBinding a3uBinding;
    protected RikBinding rikBinding;
    protected BebBinding bebBinding;
    protected ZxxBinding zxxBinding;
    protected ZdmBinding zdmBinding;
    protected RiyBinding riyBinding;
    /**
     * Has the same type as zxxBinding but holds a separate object, made by createEhhBinding and
     * attached under ehhKey, so the two are kept apart by key, not by type.
     */
    protected ZxxBinding ehhBinding;
    protected GfrBinding gfrBinding;
    /**
     * One of three GfrBinding fields, with gfrBinding and d2wBinding; each has its own create
     * method and its own key.
     */
    protected GfrBinding pocBinding;
    protected GfrBinding d2wBinding;
    protected NdxBinding ndxBinding;
    protected CoBinding coBinding;
    protected FwsBinding fwsBinding;
    /**
     * FwsBinding again, made by createZwnBinding and attached under zwnKey rather than fwsKey.
     */
    protected FwsBinding zwnBinding;
    protected DzmBinding dzmBinding;
    protected GooBinding gooBinding;
    protected TdgBinding tdgBinding;
    protected SitBinding sitBinding;
    protected RmrBinding rmrBinding;
    /**
     * Same type as coBinding, but made by createWiaBinding and attached under wiaKey.
     */
    protected CoBinding wiaBinding;
    protected Ly2Binding ly2Binding;
    protected TfeBinding tfeBinding;
    /**
     * Second TfeBinding field besides tfeBinding, made by createMfsBinding and attached under
     * mfsKey.
     */
    protected TfeBinding mfsBinding;
    protected QmtBinding qmtBinding;
    protected YofBinding yofBinding;
    protected RnyBinding rnyBinding;
    protected RvyBinding rvyBinding;
    protected DvBinding dvBinding;
    protected PyBinding pyBinding;
    protected EasBinding easBinding;
    protected CofBinding cofBinding;
    protected XyoBinding xyoBinding;
    /**
     * Second XyoBinding field besides xyoBinding, made by createBzjBinding and attached under
     * bzjKey.
     */
    protected XyoBinding bzjBinding;
    protected PtzBinding ptzBinding;
    protected UexBinding uexBinding;
    /**
     * Second UexBinding field besides uexBinding, made by createOwmBinding and attached under
     * owmKey.
     */
    protected UexBinding owmBinding;
    protected GgzBinding ggzBinding;
    protected EnjBinding enjBinding;
    protected BlkBinding blkBinding;
    protected SoaBinding soaBinding;
    protected AkhBinding akhBinding;
    /**
     * Last of the fifty fields; initBindings, readBindings and the getters all handle them in this
     * declaration order.
     */
    protected FtkBinding ftkBinding;

    /**
     * Does no work: no binding is created at construction, only later by initBindings or
     * readBindings.
     */
    protected AbstractBindingHost()
    {
    }

    /**
     * Final and empty, so a call changes nothing on this host and subclasses cannot override it;
     * it neither clears nor recreates the binding fields.
     */
    protected final void reset()
    {
    }

    /**
     * Creates all fifty bindings through the subclass factories and attaches each one only after
     * every field has been assigned, so when any attach runs, every field already holds its new
     * object.
     */
    @Override
    protected void initBindings()
    {
        // Runs first, so the parent's setup is done before any factory is called.
        super.initBindings();
        // Each factory must return a non-null object; a null here passes silently but makes the
        // matching attach call below throw NullPointerException, after the later fields have
        // already been created.
        plnBinding = createPlnBinding();
        doBinding = createDoBinding();
        lgxBinding = createLgxBinding();
        aulBinding = createAulBinding();
        tmkBinding = createTmkBinding();
        urpBinding = createUrpBinding();
        fh2Binding = createFh2Binding();
        qkyBinding = createQkyBinding();
        a3uBinding = createA3uBinding();
        rikBinding = createRikBinding();
        bebBinding = createBebBinding();
        zxxBinding = createZxxBinding();
        zdmBinding = createZdmBinding();
        // The factory for riyBinding is spelled createRIyBinding, so a subclass must override that
        // exact name.
        riyBinding = createRIyBinding();
        ehhBinding = createEhhBinding();
        gfrBinding = createGfrBinding();
        pocBinding = createPocBinding();
        d2wBinding = createD2wBinding();
        ndxBinding = createNdxBinding();
        coBinding = createCoBinding();
        fwsBinding = createFwsBinding();
        zwnBinding = createZwnBinding();
        dzmBinding = createDzmBinding();
        gooBinding = createGooBinding();
        tdgBinding = createTdgBinding();
        sitBinding = createSitBinding();
        rmrBinding = createRmrBinding();
        wiaBinding = createWiaBinding();
        ly2Binding = createLy2Binding();
        tfeBinding = createTfeBinding();
        mfsBinding = createMfsBinding();
        qmtBinding = createQmtBinding();
        yofBinding = createYofBinding();
        rnyBinding = createRnyBinding();
        rvyBinding = createRvyBinding();
        dvBinding = createDvBinding();
        pyBinding = createPyBinding();
        easBinding = createEasBinding();
        cofBinding = createCofBinding();
        xyoBinding = createXyoBinding();
        bzjBinding = createBzjBinding();
        ptzBinding = createPtzBinding();
        uexBinding = createUexBinding();
        owmBinding = createOwmBinding();
        ggzBinding = createGgzBinding();
        enjBinding = createEnjBinding();
        blkBinding = createBlkBinding();
        soaBinding = createSoaBinding();
        akhBinding = createAkhBinding();
        ftkBinding = createFtkBinding();
        // Attach each binding to its key on this host
        plnBinding.attach(services().plnKey(), this);
        doBinding.attach(services().doKey(), this);
        lgxBinding.attach(services().lgxKey(), this);
        aulBinding.attach(services().aulKey(), this);
        tmkBinding.attach(services().tmkKey(), this);
        urpBinding.attach(services().urpKey(), this);
        fh2Binding.attach(services().fh2Key(), this);
        qkyBinding.attach(services().qkyKey(), this);
        a3uBinding.attach(services().a3uKey(), this);
        rikBinding.attach(services().rikKey(), this);
        bebBinding.attach(services().bebKey(), this);
        zxxBinding.attach(services().zxxKey(), this);
        zdmBinding.attach(services().zdmKey(), this);
        riyBinding.attach(services().riyKey(), this);
        // ehhBinding shares ZxxBinding's type with zxxBinding but is attached under ehhKey, so the
        // host keeps two distinct bindings of that type.
        ehhBinding.attach(services().ehhKey(), this);
        gfrBinding.attach(services().gfrKey(), this);
        pocBinding.attach(services().pocKey(), this);
        d2wBinding.attach(services().d2wKey(), this);
        ndxBinding.attach(services().ndxKey(), this);
        coBinding.attach(services().coKey(), this);
        fwsBinding.attach(services().fwsKey(), this);
        zwnBinding.attach(services().zwnKey(), this);
        dzmBinding.attach(services().dzmKey(), this);
        gooBinding.attach(services().gooKey(), this);
        tdgBinding.attach(services().tdgKey(), this);
        sitBinding.attach(services().sitKey(), this);
        rmrBinding.attach(services().rmrKey(), this);
        wiaBinding.attach(services().wiaKey(), this);
        ly2Binding.attach(services().ly2Key(), this);
        tfeBinding.attach(services().tfeKey(), this);
        mfsBinding.attach(services().mfsKey(), this);
        qmtBinding.attach(services().qmtKey(), this);
        yofBinding.attach(services().yofKey(), this);
        rnyBinding.attach(services().rnyKey(), this);
        rvyBinding.attach(services().rvyKey(), this);
        dvBinding.attach(services().dvKey(), this);
        pyBinding.attach(services().pyKey(), this);
        easBinding.attach(services().easKey(), this);
        cofBinding.attach(services().cofKey(), this);
        xyoBinding.attach(services().xyoKey(), this);
        bzjBinding.attach(services().bzjKey(), this);
        ptzBinding.attach(services().ptzKey(), this);
        uexBinding.attach(services().uexKey(), this);
        owmBinding.attach(services().owmKey(), this);
        ggzBinding.attach(services().ggzKey(), this);
        enjBinding.attach(services().enjKey(), this);
        blkBinding.attach(services().blkKey(), this);
        soaBinding.attach(services().soaKey(), this);
        akhBinding.attach(services().akhKey(), this);
        ftkBinding.attach(services().ftkKey(), this);
    }

    /**
     * Factories, one per field: each is called once per initBindings call and once per
     * readBindings call in which its field is still null; only in readBindings is the result
     * attached straight away.
     */
    protected abstract PlnBinding createPlnBinding();

    protected abstract DoBinding createDoBinding();

    protected abstract LgxBinding createLgxBinding();

    protected abstract AulBinding createAulBinding();

    protected abstract TmkBinding createTmkBinding();

    protected abstract UrpBinding createUrpBinding();

    protected abstract Fh2Binding createFh2Binding();

    protected abstract QkyBinding createQkyBinding();

    protected abstract A3uBinding createA3uBinding();

    protected abstract RikBinding createRikBinding();

    protected abstract BebBinding createBebBinding();

    protected abstract ZxxBinding createZxxBinding();

    protected abstract ZdmBinding createZdmBinding();

    /**
     * Mixed-case name kept as declared; initBindings, readBindings and the riy getters all call it
     * by this spelling.
     */
    protected abstract RiyBinding createRIyBinding();

    /**
     * Returns a ZxxBinding like createZxxBinding, but for the separate ehhBinding field, which is
     * attached under ehhKey.
     */
    protected abstract ZxxBinding createEhhBinding();

    protected abstract GfrBinding createGfrBinding();

    /**
     * Returns GfrBinding for pocBinding; createD2wBinding below does the same for d2wBinding, and
     * the three keys keep the objects apart.
     */
    protected abstract GfrBinding createPocBinding();

    protected abstract GfrBinding createD2wBinding();

    protected abstract NdxBinding createNdxBinding();

    protected abstract CoBinding createCoBinding();

    protected abstract FwsBinding createFwsBinding();

    protected abstract FwsBinding createZwnBinding();

    protected abstract DzmBinding createDzmBinding();

    protected abstract GooBinding createGooBinding();

    protected abstract TdgBinding createTdgBinding();

    protected abstract SitBinding createSitBinding();

    protected abstract RmrBinding createRmrBinding();

    /**
     * Returns CoBinding for wiaBinding, which is attached under wiaKey, not coKey.
     */
    protected abstract CoBinding createWiaBinding();

    protected abstract Ly2Binding createLy2Binding();

    protected abstract TfeBinding createTfeBinding();

    protected abstract TfeBinding createMfsBinding();

    protected abstract QmtBinding createQmtBinding();

    protected abstract YofBinding createYofBinding();

    protected abstract RnyBinding createRnyBinding();

    protected abstract RvyBinding createRvyBinding();

    protected abstract DvBinding createDvBinding();

    protected abstract PyBinding createPyBinding();

    protected abstract EasBinding createEasBinding();

    protected abstract CofBinding createCofBinding();

    protected abstract XyoBinding createXyoBinding();

    protected abstract XyoBinding createBzjBinding();

    protected abstract PtzBinding createPtzBinding();

    protected abstract UexBinding createUexBinding();

    /**
     * Returns UexBinding for owmBinding, which is attached under owmKey.
     */
    protected abstract UexBinding createOwmBinding();

    protected abstract GgzBinding createGgzBinding();

    protected abstract EnjBinding createEnjBinding();

    protected abstract BlkBinding createBlkBinding();

    protected abstract SoaBinding createSoaBinding();

    protected abstract AkhBinding createAkhBinding();

    /**
     * Last factory; like the others it must not return null, or the attach that follows in
     * initBindings or readBindings throws.
     */
    protected abstract FtkBinding createFtkBinding();

    /**
     * Finishes a host after the parent has read readState. Any field already set when super
     * returns is kept and not attached again; each null field gets the same factory and key as in
     * initBindings. Here each binding is attached right after it is created, so when an attach
     * runs, fields later in the order may still be null.
     */
    @Override
    public void readBindings(SerialState readState) throws InvalidDocumentException
    {
        // An InvalidDocumentException from the parent leaves the method before any binding is
        // created here, so fields that were null stay null.
        super.readBindings(readState);
        // Create and attach any binding that is still missing
        if (plnBinding == null)
        {
            plnBinding = createPlnBinding();
            plnBinding.attach(services().plnKey(), this);
        }
        if (doBinding == null)
        {
            doBinding = createDoBinding();
            doBinding.attach(services().doKey(), this);
        }
        if (lgxBinding == null)
        {
            lgxBinding = createLgxBinding();
            lgxBinding.attach(services().lgxKey(), this);
        }
        if (aulBinding == null)
        {
            aulBinding = createAulBinding();
            aulBinding.attach(services().aulKey(), this);
        }
        if (tmkBinding == null)
        {
            tmkBinding = createTmkBinding();
            tmkBinding.attach(services().tmkKey(), this);
        }
        if (urpBinding == null)
        {
            urpBinding = createUrpBinding();
            urpBinding.attach(services().urpKey(), this);
        }
        if (fh2Binding == null)
        {
            fh2Binding = createFh2Binding();
            fh2Binding.attach(services().fh2Key(), this);
        }
        if (qkyBinding == null)
        {
            qkyBinding = createQkyBinding();
            qkyBinding.attach(services().qkyKey(), this);
        }
        if (a3uBinding == null)
        {
            a3uBinding = createA3uBinding();
            a3uBinding.attach(services().a3uKey(), this);
        }
        if (rikBinding == null)
        {
            rikBinding = createRikBinding();
            rikBinding.attach(services().rikKey(), this);
        }
        if (bebBinding == null)
        {
            bebBinding = createBebBinding();
            bebBinding.attach(services().bebKey(), this);
        }
        if (zxxBinding == null)
        {
            zxxBinding = createZxxBinding();
            zxxBinding.attach(services().zxxKey(), this);
        }
        if (zdmBinding == null)
        {
            zdmBinding = createZdmBinding();
            zdmBinding.attach(services().zdmKey(), this);
        }
        if (riyBinding == null)
        {
            // Uses the createRIyBinding spelling, as initBindings does, and attaches under riyKey.
            riyBinding = createRIyBinding();
            riyBinding.attach(services().riyKey(), this);
        }
        if (ehhBinding == null)
        {
            ehhBinding = createEhhBinding();
            ehhBinding.attach(services().ehhKey(), this);
        }
        if (gfrBinding == null)
        {
            gfrBinding = createGfrBinding();
            gfrBinding.attach(services().gfrKey(), this);
        }
        if (pocBinding == null)
        {
            pocBinding = createPocBinding();
            pocBinding.attach(services().pocKey(), this);
        }
        if (d2wBinding == null)
        {
            d2wBinding = createD2wBinding();
            d2wBinding.attach(services().d2wKey(), this);
        }
        if (ndxBinding == null)
        {
            ndxBinding = createNdxBinding();
            ndxBinding.attach(services().ndxKey(), this);
        }
        if (coBinding == null)
        {
            coBinding = createCoBinding();
            coBinding.attach(services().coKey(), this);
        }
        if (fwsBinding == null)
        {
            fwsBinding = createFwsBinding();
            fwsBinding.attach(services().fwsKey(), this);
        }
        if (zwnBinding == null)
        {
            zwnBinding = createZwnBinding();
            zwnBinding.attach(services().zwnKey(), this);
        }
        if (dzmBinding == null)
        {
            dzmBinding = createDzmBinding();
            dzmBinding.attach(services().dzmKey(), this);
        }
        if (gooBinding == null)
        {
            gooBinding = createGooBinding();
            gooBinding.attach(services().gooKey(), this);
        }
        if (tdgBinding == null)
        {
            tdgBinding = createTdgBinding();
            tdgBinding.attach(services().tdgKey(), this);
        }
        if (sitBinding == null)
        {
            sitBinding = createSitBinding();
            sitBinding.attach(services().sitKey(), this);
        }
        if (rmrBinding == null)
        {
            rmrBinding = createRmrBinding();
            rmrBinding.attach(services().rmrKey(), this);
        }

        // Uses the same pairing of factory and key as initBindings, createWiaBinding with wiaKey,
        // so a field filled here sits under the same key as one filled there.
        if (wiaBinding == null)
        {
            wiaBinding = createWiaBinding();
            wiaBinding.attach(services().wiaKey(), this);
        }
        if (ly2Binding == null)
        {
            ly2Binding = createLy2Binding();
            ly2Binding.attach(services().ly2Key(), this);
        }
        if (tfeBinding == null)
        {
            tfeBinding = createTfeBinding();
            tfeBinding.attach(services().tfeKey(), this);
        }
        if (mfsBinding == null)
        {
            mfsBinding = createMfsBinding();
            mfsBinding.attach(services().mfsKey(), this);
        }
        if (qmtBinding == null)
        {
            qmtBinding = createQmtBinding();
            qmtBinding.attach(services().qmtKey(), this);
        }
        if (yofBinding == null)
        {
            yofBinding = createYofBinding();
            yofBinding.attach(services().yofKey(), this);
        }
        if (rnyBinding == null)
        {
            rnyBinding = createRnyBinding();
            rnyBinding.attach(services().rnyKey(), this);
        }
        if (rvyBinding == null)
        {
            rvyBinding = createRvyBinding();
            rvyBinding.attach(services().rvyKey(), this);
        }
        if (dvBinding == null)
        {
            dvBinding = createDvBinding();
            dvBinding.attach(services().dvKey(), this);
        }
        if (pyBinding == null)
        {
            pyBinding = createPyBinding();
            pyBinding.attach(services().pyKey(), this);
        }
        if (easBinding == null)
        {
            easBinding = createEasBinding();
            easBinding.attach(services().easKey(), this);
        }
        if (cofBinding == null)
        {
            cofBinding = createCofBinding();
            cofBinding.attach(services().cofKey(), this);
        }
        if (xyoBinding == null)
        {
            xyoBinding = createXyoBinding();
            xyoBinding.attach(services().xyoKey(), this);
        }
        if (bzjBinding == null)
        {
            bzjBinding = createBzjBinding();
            bzjBinding.attach(services().bzjKey(), this);
        }
        if (ptzBinding == null)
        {
            ptzBinding = createPtzBinding();
            ptzBinding.attach(services().ptzKey(), this);
        }
        if (uexBinding == null)
        {
            uexBinding = createUexBinding();
            uexBinding.attach(services().uexKey(), this);
        }
        if (owmBinding == null)
        {
            owmBinding = createOwmBinding();
            owmBinding.attach(services().owmKey(), this);
        }
        if (ggzBinding == null)
        {
            ggzBinding = createGgzBinding();
            ggzBinding.attach(services().ggzKey(), this);
        }
        if (enjBinding == null)
        {
            enjBinding = createEnjBinding();
            enjBinding.attach(services().enjKey(), this);
        }
        if (blkBinding == null)
        {
            blkBinding = createBlkBinding();
            blkBinding.attach(services().blkKey(), this);
        }
        if (soaBinding == null)
        {
            soaBinding = createSoaBinding();
            soaBinding.attach(services().soaKey(), this);
        }
        if (akhBinding == null)
        {
            akhBinding = createAkhBinding();
            akhBinding.attach(services().akhKey(), this);
        }
        // If the method returns normally, every field is non-null: a null from any factory would
        // already have thrown at its attach call.
        if (ftkBinding == null)
        {
            ftkBinding = createFtkBinding();
            ftkBinding.attach(services().ftkKey(), this);
        }
    }

    /**
     * Builds the copy through the theme base's createCopy, not through super.clone. The casts are
     * checked at run time: this must be both a BindingHost and a StyleValue, and createCopy's
     * result must be a BindingHost, or a ClassCastException is thrown.
     */
    public BindingHost copy()
    {
        // Reads ContextRegistry directly instead of calling services(); both end in
        // getWidgetThemeBase().
        return (BindingHost) ContextRegistry.getWidgetThemeBase().createCopy((StyleValue) (BindingHost) this);
    }

    /**
     * Looks the theme base up in ContextRegistry on each call instead of caching it; all keys and
     * all parameter methods go through here, so they follow whatever the registry returns at call
     * time.
     */
    public WidgetThemeBase services()
    {
        return ContextRegistry.getWidgetThemeBase();
    }

    /**
     * Returns the field without creating it, so the result is null until initBindings or
     * readBindings has filled it.
     */
    public PlnBinding getPlnBinding()
    {
        return plnBinding;
    }

    /**
     * The assert only runs when assertions are enabled with -ea; without them an invalid host
     * still gets a parameter. A new BindingParameter is built from this host and plnKey on each
     * call, and the binding field is never read, so this works even while plnBinding is null.
     */
    public BindingParameter getPlnParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().plnKey());
    }


    public DoBinding getDoBinding()
    {
        return doBinding;
    }

    /**
     * Like every parameter method, two calls give two distinct BindingParameter objects built from
     * the same host and the same key.
     */
    public BindingParameter getDoParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().doKey());
    }


    public LgxBinding getLgxBinding()
    {
        return lgxBinding;
    }

    public BindingParameter getLgxParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().lgxKey());
    }


    public AulBinding getAulBinding()
    {
        return aulBinding;
    }

    public BindingParameter getAulParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().aulKey());
    }


    public TmkBinding getTmkBinding()
    {
        return tmkBinding;
    }

    public BindingParameter getTmkParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().tmkKey());
    }


    public UrpBinding getUrpBinding()
    {
        return urpBinding;
    }

    public BindingParameter getUrpParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().urpKey());
    }


    public Fh2Binding getFh2Binding()
    {
        return fh2Binding;
    }

    public BindingParameter getFh2Parameter()
    {
        assert isValid();
        return new BindingParameter(this, services().fh2Key());
    }


    public QkyBinding getQkyBinding()
    {
        return qkyBinding;
    }

    public BindingParameter getQkyParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().qkyKey());
    }


    public A3uBinding getA3uBinding()
    {
        return a3uBinding;
    }

    public BindingParameter getA3uParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().a3uKey());
    }


    public RikBinding getRikBinding()
    {
        return rikBinding;
    }

    public BindingParameter getRikParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().rikKey());
    }


    public BebBinding getBebBinding()
    {
        return bebBinding;
    }

    public BindingParameter getBebParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().bebKey());
    }


    public ZxxBinding getZxxBinding()
    {
        return zxxBinding;
    }

    public BindingParameter getZxxParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().zxxKey());
    }


    public ZdmBinding getZdmBinding()
    {
        return zdmBinding;
    }

    public BindingParameter getZdmParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().zdmKey());
    }


    /**
     * The getter keeps the RIy spelling of the factory, while the field and key use riy.
     */
    public RiyBinding getRIyBinding()
    {
        return riyBinding;
    }

    /**
     * Builds its parameter from riyKey, the key riyBinding was attached under.
     */
    public BindingParameter getRIyParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().riyKey());
    }


    /**
     * Returns a ZxxBinding, the same type as getZxxBinding, but the separate object attached under
     * ehhKey.
     */
    public ZxxBinding getEhhBinding()
    {
        return ehhBinding;
    }

    public BindingParameter getEhhParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().ehhKey());
    }


    public GfrBinding getGfrBinding()
    {
        return gfrBinding;
    }

    public BindingParameter getGfrParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().gfrKey());
    }


    public GfrBinding getPocBinding()
    {
        return pocBinding;
    }

    /**
     * Uses pocKey, not gfrKey, even though pocBinding has the GfrBinding type; the key, not the
     * type, tells the three GfrBinding fields apart.
     */
    public BindingParameter getPocParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().pocKey());
    }


    public GfrBinding getD2wBinding()
    {
        return d2wBinding;
    }

    public BindingParameter getD2wParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().d2wKey());
    }


    public NdxBinding getNdxBinding()
    {
        return ndxBinding;
    }

    public BindingParameter getNdxParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().ndxKey());
    }


    public CoBinding getCoBinding()
    {
        return coBinding;
    }

    public BindingParameter getCoParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().coKey());
    }


    public FwsBinding getFwsBinding()
    {
        return fwsBinding;
    }

    public BindingParameter getFwsParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().fwsKey());
    }


    public FwsBinding getZwnBinding()
    {
        return zwnBinding;
    }

    public BindingParameter getZwnParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().zwnKey());
    }


    public DzmBinding getDzmBinding()
    {
        return dzmBinding;
    }

    public BindingParameter getDzmParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().dzmKey());
    }


    public GooBinding getGooBinding()
    {
        return gooBinding;
    }

    public BindingParameter getGooParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().gooKey());
    }


    public TdgBinding getTdgBinding()
    {
        return tdgBinding;
    }

    public BindingParameter getTdgParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().tdgKey());
    }


    public SitBinding getSitBinding()
    {
        return sitBinding;
    }

    public BindingParameter getSitParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().sitKey());
    }


    public RmrBinding getRmrBinding()
    {
        return rmrBinding;
    }

    public BindingParameter getRmrParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().rmrKey());
    }


    /**
     * Returns a CoBinding, but the one made by createWiaBinding, not coBinding.
     */
    public CoBinding getWiaBinding()
    {
        return wiaBinding;
    }

    public BindingParameter getWiaParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().wiaKey());
    }


    public Ly2Binding getLy2Binding()
    {
        return ly2Binding;
    }

    public BindingParameter getLy2Parameter()
    {
        assert isValid();
        return new BindingParameter(this, services().ly2Key());
    }


    public TfeBinding getTfeBinding()
    {
        return tfeBinding;
    }

    public BindingParameter getTfeParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().tfeKey());
    }


    public TfeBinding getMfsBinding()
    {
        return mfsBinding;
    }

    public BindingParameter getMfsParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().mfsKey());
    }


    public QmtBinding getQmtBinding()
    {
        return qmtBinding;
    }

    public BindingParameter getQmtParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().qmtKey());
    }


    public YofBinding getYofBinding()
    {
        return yofBinding;
    }

    public BindingParameter getYofParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().yofKey());
    }


    public RnyBinding getRnyBinding()
    {
        return rnyBinding;
    }

    public BindingParameter getRnyParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().rnyKey());
    }


    public RvyBinding getRvyBinding()
    {
        return rvyBinding;
    }

    public BindingParameter getRvyParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().rvyKey());
    }


    public DvBinding getDvBinding()
    {
        return dvBinding;
    }

    public BindingParameter getDvParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().dvKey());
    }


    public PyBinding getPyBinding()
    {
        return pyBinding;
    }

    public BindingParameter getPyParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().pyKey());
    }


    public EasBinding getEasBinding()
    {
        return easBinding;
    }

    public BindingParameter getEasParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().easKey());
    }


    public CofBinding getCofBinding()
    {
        return cofBinding;
    }

    public BindingParameter getCofParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().cofKey());
    }


    public XyoBinding getXyoBinding()
    {
        return xyoBinding;
    }

    public BindingParameter getXyoParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().xyoKey());
    }


    public XyoBinding getBzjBinding()
    {
        return bzjBinding;
    }

    public BindingParameter getBzjParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().bzjKey());
    }


    public PtzBinding getPtzBinding()
    {
        return ptzBinding;
    }

    public BindingParameter getPtzParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().ptzKey());
    }


    public UexBinding getUexBinding()
    {
        return uexBinding;
    }

    public BindingParameter getUexParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().uexKey());
    }


    /**
     * Returns a UexBinding, but owmBinding, attached under owmKey, not uexBinding.
     */
    public UexBinding getOwmBinding()
    {
        return owmBinding;
    }

    public BindingParameter getOwmParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().owmKey());
    }


    public GgzBinding getGgzBinding()
    {
        return ggzBinding;
    }

    public BindingParameter getGgzParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().ggzKey());
    }


    public EnjBinding getEnjBinding()
    {
        return enjBinding;
    }

    public BindingParameter getEnjParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().enjKey());
    }


    public BlkBinding getBlkBinding()
    {
        return blkBinding;
    }

    public BindingParameter getBlkParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().blkKey());
    }


    public SoaBinding getSoaBinding()
    {
        return soaBinding;
    }

    public BindingParameter getSoaParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().soaKey());
    }


    public AkhBinding getAkhBinding()
    {
        return akhBinding;
    }

    public BindingParameter getAkhParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().akhKey());
    }


    public FtkBinding getFtkBinding()
    {
        return ftkBinding;
    }

    /**
     * Last parameter method; like the others it asserts isValid() only with assertions enabled and
     * does not depend on ftkBinding being set.
     */
    public BindingParameter getFtkParameter()
    {
        assert isValid();
        return new BindingParameter(this, services().ftkKey());
    }


    /**
     * Returns a new copy made by copy() on each call; this compiles only because BindingHost is
     * assignable to ChangeContext.
     */
    @Override
    public ChangeContext invariants()
    {
        return copy();
    }

    /**
     * Returns the theme base from services() itself, not a copy; WidgetThemeBase must be
     * assignable to HostContext for this to compile.
     */
    @Override
    public HostContext references()
    {
        return services();
    }

    /**
     * Same copy as invariants, returned as a StyleValue, which BindingHost must be assignable to.
     */
    @Override
    public StyleValue extensions()
    {
        return copy();
    }

    /**
     * Same theme base as references, returned as a ContextHolder.
     */
    @Override
    public ContextHolder schema()
    {
        return services();
    }

    /**
     * Overrides Object.clone without calling super.clone, so Cloneable is not needed and no
     * CloneNotSupportedException can arise here; the result is the createCopy result from copy().
     */
    @Override
    public Object clone()
    {
        return copy();
    }

}
