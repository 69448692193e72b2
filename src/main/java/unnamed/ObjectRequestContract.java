/*
 * Only getters. Each hands out the request, or its type, in one of the roles the rest of the
 * program asks for, from base request and serial schema to change context and holder; no behaviour
 * is defined here.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.StyleValue;

/**
 * The roles a request is handed out in: its type in each of the type's roles, and itself (or its copy) in
 * each of its own.
 */
public interface ObjectRequestContract {
    Request getRequestType();

    BaseRequest asBase();

    HostContext getHostContext();

    StyleValue getStyleValue();

    SerialType getSerialType();

    SerialObject getSchema();

    StyleBindingHolder getHolder();

    DocumentRef getDocId();

    ObjectType getCollection();

    ValueAttribute getValueAttribute();

    ChangeContext getChangeContext();

    ContextHolder getContextHolder();
}
