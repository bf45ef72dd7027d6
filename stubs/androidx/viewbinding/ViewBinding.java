// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, which the
// package registry here does not serve): the interface every generated binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /**
     * The outermost view of the bound layout.
     */
    @NonNull
    View getRoot();
}
