/*
 * Adapts a bottom-navigation selection into one shared Listener call. The constructor captures the
 * listener and a sourceId, and each selection forwards that id with the MenuItem, returning the
 * listener's boolean as the handled result.
 */
package android.databinding.generated.callback;

public final class OnNavigationItemSelectedListener implements android.support.design.widget.BottomNavigationView.OnNavigationItemSelectedListener {
    final Listener mListener;
    final int mSourceId;
    public OnNavigationItemSelectedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem callbackArg_0) {
        return mListener._internalCallbackOnNavigationItemSelected(mSourceId , callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnNavigationItemSelected(int sourceId , android.view.MenuItem callbackArg_0);
    }
}
