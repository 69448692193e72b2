/*
 * Keeps a package-visible search state field with a getter. Each call to getSearchStateBinding
 * builds a new binding parameter that names "search_state" on this object.
 */
package com.drarovan.flt.library.master;

import com.drarovan.ramona.core.BindingParameter;
import com.drarovan.ramona.core.ChangeContext;

/** An object of the library that is searched: it holds the state of its search. */
public class SearchTarget extends ChangeContext {
    SearchState searchState;

    public SearchState getSearchState() {
        return searchState;
    }

    public BindingParameter getSearchStateBinding() {
        return new BindingParameter(this, "search_state");
    }
}
