/*
 * Holds one instance of each change-request and response type of the protocol as a static constant
 * and exposes them through static getters. The class is initialized on the first call of any
 * getter. At that point the static block calls install() once on every instance, in the array's
 * order, starting with ROOT. Several getters return the same instance under different names, and
 * some getter names do not match the constant they return, so the return type is the reliable
 * guide. Nothing changes after initialization, and every call of a getter returns the same object.
 */
package com.drarovan.ramona.protocol;

import unnamed.BoolArrayRequests;
import unnamed.BoolRequests;
import unnamed.ChangeRequestFactory;
import unnamed.ObjectType;
import unnamed.ObtainLocksResponse;
import unnamed.Request;
import unnamed.SetPointerFromJsonRequest;
import unnamed.SetPointerValueToNullChangeRequest;
import unnamed.SetPointerValueToObjectChangeRequest;
import unnamed.StringArrayRequests;
import unnamed.StringValueRequests;
import unnamed.SyncBoolArrayRequests;
import unnamed.SyncBoolRequests;
import unnamed.SyncRequests;
import unnamed.SyncSetPointerValueToNullChangeRequest;
import unnamed.SyncSetPointerValueToObjectChangeRequest;
import unnamed.SyncStringArrayValueChangeRequest;
import unnamed.SyncStringValueChangeRequest;
import unnamed.SyncUUIDValueChangeRequest;
import unnamed.ValueChangeRequests;

/**
 * The types of the protocol's change requests, one of each, made and set up when the registry is first used.
 * The getters stand under the names the versions of the callers give them.
 */
public class ProtocolRegistry {
    /**
     * An anonymous Request whose isAbstract() is always true; it is the first type installed.
     */
    private static final Request ROOT = new Request("request", 0) {
        @Override
        public boolean isAbstract() {
            return true;
        }
    };
    private static final SetPointerFromJsonRequest JSON = new SetPointerFromJsonRequest();
    private static final SetPointerValueToNullChangeRequest NULL_POINTER = new SetPointerValueToNullChangeRequest();
    private static final SyncSetPointerValueToNullChangeRequest SYNC_NULL_POINTER =
            new SyncSetPointerValueToNullChangeRequest();
    private static final SetPointerValueToObjectChangeRequest SET_POINTER = new SetPointerValueToObjectChangeRequest();
    private static final SyncSetPointerValueToObjectChangeRequest SYNC_SET_POINTER =
            new SyncSetPointerValueToObjectChangeRequest();
    private static final ValueChangeRequests VALUE = new ValueChangeRequests();
    private static final StringValueRequests STRING = new StringValueRequests();
    private static final SyncStringValueChangeRequest SYNC_STRING = new SyncStringValueChangeRequest();
    private static final StringArrayRequests STRING_ARRAY = new StringArrayRequests();
    private static final SyncStringArrayValueChangeRequest SYNC_STRING_ARRAY = new SyncStringArrayValueChangeRequest();
    private static final SyncUUIDValueChangeRequest SYNC_UUID = new SyncUUIDValueChangeRequest();
    private static final SyncRequests SYNC = new SyncRequests();
    private static final BoolRequests BOOL = new BoolRequests();
    private static final SyncBoolRequests SYNC_BOOL = new SyncBoolRequests();
    private static final BoolArrayRequests BOOL_ARRAY = new BoolArrayRequests();
    private static final SyncBoolArrayRequests SYNC_BOOL_ARRAY = new SyncBoolArrayRequests();
    private static final ChangeRequestFactory COLOR = new ChangeRequestFactory();
    /**
     * The same abstract form for responses, installed after the request types and before
     * OBTAIN_LOCKS.
     */
    private static final Request RESPONSE = new Request("response", 0) {
        @Override
        public boolean isAbstract() {
            return true;
        }
    };
    private static final ObtainLocksResponse OBTAIN_LOCKS = new ObtainLocksResponse();

    static {
        // A type left out of this array is never installed, so a new constant needs an entry here
        // as well; the array order is the order of the install() calls.
        for (Request type : new Request[] { ROOT, JSON, NULL_POINTER, SYNC_NULL_POINTER, SET_POINTER,
                SYNC_SET_POINTER, VALUE, STRING, SYNC_STRING, STRING_ARRAY, SYNC_STRING_ARRAY, SYNC_UUID, SYNC, BOOL,
                SYNC_BOOL, BOOL_ARRAY, SYNC_BOOL_ARRAY, COLOR, RESPONSE, OBTAIN_LOCKS }) {
            type.install();
        }
    }

    /**
     * Same instance as getRootType().
     */
    public static ObjectType parentGroup() {
        return ROOT;
    }

    public static ObjectType getRootType() {
        return ROOT;
    }

    public static SetPointerFromJsonRequest getJsonFactory() {
        return JSON;
    }

    /**
     * Alias of getJsonFactory(); both return JSON.
     */
    public static SetPointerFromJsonRequest objectRequests() {
        return JSON;
    }

    public static SetPointerValueToNullChangeRequest getNullPointerFactory() {
        return NULL_POINTER;
    }

    public static SyncSetPointerValueToNullChangeRequest getSyncNullFactory() {
        return SYNC_NULL_POINTER;
    }

    public static SetPointerValueToObjectChangeRequest getSetPointerFactory() {
        return SET_POINTER;
    }

    /**
     * Alias of getSetPointerFactory(); both return SET_POINTER.
     */
    public static SetPointerValueToObjectChangeRequest setPointerToObjectRequests() {
        return SET_POINTER;
    }

    public static SyncSetPointerValueToObjectChangeRequest getSyncSetPointerFactory() {
        return SYNC_SET_POINTER;
    }

    public static ValueChangeRequests valueChangeRequests() {
        return VALUE;
    }

    /** The supertype of the sync UUID request type. */
    public static ValueChangeRequests getSyncUUIDFactory() {
        // Returns VALUE, the same instance as valueChangeRequests().
        return VALUE;
    }

    public static SyncUUIDValueChangeRequest getSyncUUIDValueFactory() {
        return SYNC_UUID;
    }

    public static StringValueRequests stringValueRequests() {
        return STRING;
    }

    /** The supertype of the sync string request type. */
    public static StringValueRequests getSyncStringValueFactory() {
        // Returns STRING, the same instance as stringValueRequests().
        return STRING;
    }

    public static SyncStringValueChangeRequest getStringValueFactory() {
        // Returns the sync string type SYNC_STRING, while getSyncStringValueFactory() returns the
        // plain STRING type.
        return SYNC_STRING;
    }

    public static StringArrayRequests stringArrayRequests() {
        return STRING_ARRAY;
    }

    /** The supertype of the sync string array request type. */
    public static StringArrayRequests getStringArrayValueFactory() {
        // Returns STRING_ARRAY, the same instance as stringArrayRequests().
        return STRING_ARRAY;
    }

    public static SyncStringArrayValueChangeRequest getStringArrayFactory() {
        // Returns the sync string array type SYNC_STRING_ARRAY, while getStringArrayValueFactory()
        // returns the plain one.
        return SYNC_STRING_ARRAY;
    }

    public static SyncRequests syncRequests() {
        return SYNC;
    }

    public static BoolRequests boolRequests() {
        return BOOL;
    }

    public static SyncBoolRequests syncBoolRequests() {
        return SYNC_BOOL;
    }

    public static BoolArrayRequests boolArrayRequests() {
        return BOOL_ARRAY;
    }

    public static SyncBoolArrayRequests syncBoolArrayRequests() {
        return SYNC_BOOL_ARRAY;
    }

    public static ChangeRequestFactory changeRequestFactory() {
        return COLOR;
    }

    /** The supertype of the protocol's responses. */
    public static ObjectType responseType() {
        return RESPONSE;
    }

    public static ObtainLocksResponse obtainLocksCompletedResponse() {
        return OBTAIN_LOCKS;
    }
}
