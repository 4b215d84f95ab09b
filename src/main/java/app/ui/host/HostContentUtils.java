/*
 * Installs composable content as an activity's view. If the first child of the window's content
 * frame is already a ComposeView, only its content is replaced. Otherwise a new ComposeView is
 * created, the activity is registered on the decor view wherever a lookup returns null, and the
 * new view becomes the content view.
 */
package app.ui.host;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.u0_2;

import content.ComposeContent;
import app.salon.ui.SalonComposables;

import activity.HostActivity;

import androidx.compose.ui.platform.ComposeView;

public abstract class HostContentUtils {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(HostActivity hostActivity, ComposeContent content) {
        View childAt = ((ViewGroup) hostActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            // Reusing the existing view keeps its place in the hierarchy. In both branches, the
            // parent composition context is cleared before the content is set.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView(hostActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(content);
        View decorView = hostActivity.getWindow().getDecorView();
        // Attach the activity as view-tree owner where none is set yet.
        if (u0_2.f(decorView) == null) {
            u0_2.j(decorView, hostActivity);
        }
        if (u0_2.g(decorView) == null) {
            u0_2.k(decorView, hostActivity);
        }
        if (SalonComposables.getViewOwner(decorView) == null) {
            SalonComposables.setViewOwner(decorView, hostActivity);
        }
        // This call runs after the owner checks, so the decor view already has them set when the
        // new view is added.
        hostActivity.setContentView(composeView2, WRAP_CONTENT_PARAMS);
    }
}
