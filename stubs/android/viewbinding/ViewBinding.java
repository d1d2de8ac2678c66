// Stand-in for android.viewbinding.ViewBinding (the viewbinding artifact, not served by any registry), which the
// data-binding runtime's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
