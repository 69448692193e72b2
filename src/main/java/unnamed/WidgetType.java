package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Descriptor of a widget type: its name and id, its supertypes and members, and how instances
 * are made. {@link #define} runs the definition hooks a subclass overrides, in order: supertypes,
 * then members, then the finishing step; {@link #dispose} runs the teardown hooks. Each hook is
 * named as the version of the subclass names it; a subclass overrides the names of its version.
 */
public class WidgetType extends BaseDocumentNode implements StyledWidgetClass, LayoutNodeClass, ModelNodeClass {
    private final String typeName;
    private final int typeId;
    private final List<Object> supertypes = new ArrayList<>();
    private final List<Object> members = new ArrayList<>();
    private boolean defined;
    private Object category;
    private final java.util.Map<String, Object> attributes = new java.util.HashMap<>();

    public WidgetType(String typeName, int typeId) {
        super(typeName, typeId);
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isDefined() {
        return defined;
    }

    /** Runs the definition hooks once. */
    public void define() {
        if (defined) {
            return;
        }
        defined = true;
        defineSupertypes();
        defineSuperTypes();
        initSuperTypes();
        initParentType();
        initSuperclasses();
        initSuperType();
        initSuperclass();
        initSuperClass();
        initializeSuperClass();
        initType();
        initStyles();
        attachContent();
        bindModel();
        setupDefaults();
        registerDependencies();
        populate();
        build();
        updateContent();
        initialize();
        defineProperties();
        defineOperations();
        defineFeatures();
        initProperties();
        initWidgets();
        initFields();
        initReferences();
        initMembers();
        setUp();
        init();
        start();
        buildWidget();
        create();
        onPrepare();
        setupMembers();
        onInitialize();
        onOpen();
        activate();
        completeDefinition();
        finishDefinition();
        postInit();
        initMethods();
        initActions();
        finishInit();
        initComplete();
        update();
        configure();
        onLoad();
        refresh();
        reset();
        attach();
    }

    /** Runs the teardown hooks. */
    public void dispose() {
        tearDown();
        onDispose();
        stop();
        onRelease();
        deactivate();
        onDestroy();
        onUnload();
        onClose();
        detach();
        defined = false;
    }

    /** Runs last in define, once the type is set up. */
    public void attach() {
    }

    /** Runs last in dispose. */
    public void detach() {
    }

    public void defineSupertypes() {
    }

    public void defineSuperTypes() {
    }

    public void defineOperations() {
    }

    public void initSuperTypes() {
    }

    public void initializeSuperClass() {
    }

    public void initReferences() {
    }

    public void initParentType() {
    }

    public void initComplete() {
    }

    public void initSuperclasses() {
    }

    public void initSuperType() {
    }

    public void initSuperclass() {
    }

    public void initSuperClass() {
    }

    public void initType() {
    }

    public void initStyles() {
    }

    public void attachContent() {
    }

    public void bindModel() {
    }

    public void setupDefaults() {
    }

    public void registerDependencies() {
    }

    public void populate() {
    }

    public void build() {
    }

    public void updateContent() {
    }

    public void initialize() {
    }

    public void defineProperties() {
    }

    public void initProperties() {
    }

    public void initWidgets() {
    }

    public void initFields() {
    }

    public void initMembers() {
    }

    public void setUp() {
    }

    public void init() {
    }

    public void start() {
    }

    public void buildWidget() {
    }

    public void create() {
    }

    public void onPrepare() {
    }

    public void setupMembers() {
    }

    public void onInitialize() {
    }

    public void onOpen() {
    }

    public void activate() {
    }

    public void defineFeatures() {
    }

    public void finishDefinition() {
    }

    public void completeDefinition() {
    }

    public void postInit() {
    }

    public void initMethods() {
    }

    public void initActions() {
    }

    public void finishInit() {
    }

    public void update() {
    }

    public void configure() {
    }

    public void onLoad() {
    }

    public void refresh() {
    }

    public void reset() {
    }

    public void tearDown() {
    }

    public void onDispose() {
    }

    public void stop() {
    }

    public void onRelease() {
    }

    public void deactivate() {
    }

    public void onDestroy() {
    }

    public void onUnload() {
    }

    public void onClose() {
    }

    // --- supertypes and members

    public List<Object> getSupertypes() {
        return supertypes;
    }

    /** The object, when its type is this type or a subtype of it; else a ClassCastException. */
    public ModelObject cast(ModelObject object) {
        ObjectType type = object instanceof ChangeContext ? ((ChangeContext) object).getObjectType() : null;
        if (type instanceof WidgetType && ((WidgetType) type).isSubtypeOf(this)) {
            return object;
        }
        throw new ClassCastException(object + " is not a " + getName());
    }

    /** The instance, a model object or node, when its type is this type or a subtype of it. */
    public Object castInstance(Object instance) {
        return cast((ModelObject) instance);
    }

    public Object checkInstance(Object instance) {
        return castInstance(instance);
    }

    /** A copy of the object, made through its type. */
    public com.drarovan.ramona.core.DataObject cloneObject(com.drarovan.ramona.core.DataObject object) {
        return (com.drarovan.ramona.core.DataObject) copyObject((com.drarovan.ramona.core.StyleValue) object);
    }

    /** A new object of this type, made as createDataObject makes one, taking on the node's type. */
    public Object copyOf(com.drarovan.ramona.core.Node node) {
        Object copy = createDataObject();
        ((ChangeContext) copy).initFrom((ChangeContext) node);
        return copy;
    }

    /** True if this type is the given type or has it among its supertypes, at any depth. */
    public boolean isSubtypeOf(WidgetType type) {
        if (type == this) {
            return true;
        }
        for (Object s : supertypes) {
            if (s instanceof WidgetType && ((WidgetType) s).isSubtypeOf(type)) {
                return true;
            }
        }
        return false;
    }

    public void addSupertype(Object supertype) {
        if (supertype != null && !supertypes.contains(supertype)) {
            supertypes.add(supertype);
        }
    }

    public void setSuperType(Object supertype) {
        supertypes.clear();
        addSupertype(supertype);
    }

    /** A typed super type is the type's parent and its super type too, so isSubtypeOf sees it. */
    @Override
    protected void setSuperType(ObjectType type) {
        super.setSuperType(type);
        setSuperType((Object) type);
    }

    public void setSuperClass(Object supertype) {
        setSuperType(supertype);
    }

    public void setSuperWidget(Object supertype) {
        setSuperType(supertype);
    }

    public void addSuperclass(Object supertype) {
        addSupertype(supertype);
    }

    /** Sets a named flag of the type, such as "not_engine". */
    public void setAttribute(String key, Object value) {
        attributes.put(key, value);
    }

    public void setProperty(String key, Object value) {
        setAttribute(key, value);
    }

    public void addMember(Object member) {
        if (member != null) {
            members.add(member);
        }
    }

    public void addProperty(Object property) {
        addMember(property);
    }

    public void addField(Object field) {
        addMember(field);
    }

    public void attach(Object member) {
        addMember(member);
    }

    public void attachView(Object view) {
        addMember(view);
    }

    public void bind(Object model) {
        addMember(model);
    }

    public void addTemplate(Object template) {
        addMember(template);
    }

    public void applyStyles(Object styles) {
        addMember(styles);
    }

    public void setBase(Object supertype) {
        setSuperType(supertype);
    }

    public void setDefinition(Object supertype) {
        setSuperType(supertype);
    }

    public void populate(Object supertype) {
        setSuperType(supertype);
    }

    public void addSuperType(Object supertype) {
        addSupertype(supertype);
    }

    public void setParentType(Object supertype) {
        setSuperType(supertype);
    }

    public void setSuperclass(Object supertype) {
        setSuperType(supertype);
    }

    /** A type is never among its own supertypes, at any depth. */
    public void checkInvariants() throws InvariantFailedException {
        for (Object s : supertypes) {
            if (s instanceof WidgetType && ((WidgetType) s).isSubtypeOf(this)) {
                throw new InvariantFailedException(this, "supertypes");
            }
        }
    }

    public void validateState() throws InvariantFailedException {
        checkInvariants();
    }

    // --- names and kind

    public String getName() {
        return typeName;
    }

    public String getCategory() {
        return category != null ? category.toString() : getName();
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public String getPath() {
        return getName();
    }

    public String getLocation() {
        return getPath();
    }

    public String getFolder() {
        return getLocation();
    }

    public String getGroupName() {
        return getCategory();
    }

    public String getId() {
        return getName();
    }

    public String getNamespace() {
        return getCategory();
    }

    public String getSchemaPrefix() {
        return getNamespace();
    }

    public String getResourcePath() {
        return getPath();
    }

    public String getCategoryName() {
        return getCategory();
    }

    /** The path of the category the type is listed under. */
    public String getCategoryPath() {
        return getCategory();
    }

    public boolean isAbstractType() {
        return isAbstract();
    }

    public boolean isAbstract() {
        return false;
    }

    public boolean hasFactory() {
        return !isAbstract();
    }

    public boolean isPublicType() {
        return true;
    }

    public boolean isModal() {
        return false;
    }

    public boolean isSingleton() {
        return false;
    }

    /** Whether one instance of the type's view serves every place that shows it. */
    public boolean isShared() {
        return isSingleton();
    }

    public boolean isInstantiable() {
        return hasFactory();
    }

    // --- instances: each public creator goes through its allocator; the allocators' other
    // names lead to createInstance, which an abstract type does not have

    protected Object createModelObject() {
        return newModelObject();
    }

    protected Object newModelObject() {
        return createInstance();
    }

    protected Object createInstance() {
        throw new UnsupportedOperationException("widget type " + typeName + " makes no instances");
    }

    protected Object createNode() {
        return newNode();
    }

    protected Object newNode() {
        return createInstance();
    }

    protected BaseNode createBaseNode() {
        return newBaseNode();
    }

    protected BaseNode newBaseNode() {
        return (BaseNode) createInstance();
    }

    public Object createObject() {
        return newObject();
    }

    protected Object newObject() {
        return createInstance();
    }

    public Object getPanel() {
        return createPanel();
    }

    protected Object createPanel() {
        return createInstance();
    }

    public Object createInfoPanel() {
        return newInfoPanel();
    }

    protected Object newInfoPanel() {
        return createInstance();
    }

    public Object getContentView() {
        return createWidgetBase();
    }

    protected Object getCoreView() {
        return createCoreBase();
    }

    protected Object createContent() {
        return createNode();
    }

    protected Object createContentWidget() {
        return createNode();
    }

    protected Object createWidgetBase() {
        return createNode();
    }

    protected Object createTarget() {
        return createInstance();
    }

    protected Object createHandle() {
        return createInstance();
    }

    protected Object createComponent() {
        return createInstance();
    }

    protected Object createDataObject() {
        return createInstance();
    }

    protected Object createCoreBase() {
        return createInstance();
    }

    @Override
    public String toString() {
        return typeName;
    }
}
