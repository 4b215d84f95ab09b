/*
 * Undoes one of eleven kinds of setup when disposed, casting target to the type its kind expects.
 * The cases unregister a result launcher, call e on either back callback type, clear a listener or
 * callback field, drain a list, tear down a dialog or popup composition, run a stored action,
 * release a resource, or detach view listeners. If target does not match its kind, the cast throws
 * ClassCastException.
 */
package app.ui.host;

import android.view.View;

import androidx.lifecycle.u0_2;

import holders.CallbackHolder;
import holders.ListenerHolder;
import holders.RemovableList;

import popup.ComposeDialogWrapper;
import popup.ComposePopupWrapper;
import popup.DialogCompositionLayout;

import platform.ActionHolder;
import platform.CompositionHandle;

import release.Releasable;

import core.Unit;

import attach.ViewAttachListener;

import runtime.DisposeAction;

// kind selects which registration is undone when the effect is disposed.
public final class ViewDisposeRunnable implements DisposeAction {
    public final int kind;
    public final Object target;

    public ViewDisposeRunnable(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i10 = 0;
        switch (this.kind) {
            case 0:
                {
                    result.RegisteredLauncher activityResultLauncher = ((LauncherHolder) this.target).launcher;
                    Unit unit;
                    if (activityResultLauncher != null) {
                        activityResultLauncher.unregister();
                        unit = Unit.a;
                    } else {
                        unit = null;
                    }
                    // Disposing before the holder's launcher is set throws, in the same way
                    // ResultCallback fails on an early launch.
                    if (unit == null) {
                        throw new IllegalStateException("Launcher has not been initialized");
                    }
                    break;
                }
            case 1:
                ((ComposeBackCallback) this.target).e();
                break;
            case 2:
                ((AppBackCallback) this.target).e();
                break;
            case 3:
                ((ListenerHolder) this.target).listener = null;
                break;
            case 4:
                ((CallbackHolder) this.target).callback = null;
                break;
            case 5:
                RemovableList removableList = (RemovableList) this.target;
                // The size is read once, so removeNext runs exactly that many times. For example,
                // three entries give three calls, no matter how removeNext changes the list in
                // between.
                int i11 = removableList.entries.getSize();
                while (i10 < i11) {
                    removableList.removeNext();
                    i10++;
                }
                break;
            case 6:
                ComposeDialogWrapper composeDialogWrapper = (ComposeDialogWrapper) this.target;
                // The dialog is dismissed first. The composition is then disposed and the field
                // nulled before requestLayout, so the layout no longer holds a composition on its
                // next pass.
                composeDialogWrapper.dismiss();
                DialogCompositionLayout dialogCompositionLayout = composeDialogWrapper.layout;
                CompositionHandle composition = dialogCompositionLayout.composition;
                if (composition != null) {
                    composition.dispose();
                }
                dialogCompositionLayout.composition = null;
                dialogCompositionLayout.requestLayout();
                break;
            case 7:
                ComposePopupWrapper composePopupWrapper = (ComposePopupWrapper) this.target;
                CompositionHandle composition2 = composePopupWrapper.composition;
                if (composition2 != null) {
                    composition2.dispose();
                }
                composePopupWrapper.composition = null;
                composePopupWrapper.requestLayout();
                // After the composition is cleared, u0_2.j is called with null for the popup. Then
                // removeViewImmediate takes the view out of its window synchronously.
                u0_2.j(composePopupWrapper, null);
                composePopupWrapper.windowManager.removeViewImmediate(composePopupWrapper);
                break;
            case 8:
                ((ActionHolder) this.target).action.invoke();
                break;
            case 9:
                ((Releasable) this.target).release();
                break;
            default:
                // Every kind not listed above, negatives included, lands here. The global-layout
                // listener is removed only while listening is true, and the flag is reset so that
                // a second dispose skips it. The attach-state listener is removed unconditionally.
                ViewAttachListener viewAttachListener = (ViewAttachListener) this.target;
                View view = viewAttachListener.view;
                if (viewAttachListener.listening) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(viewAttachListener);
                    viewAttachListener.listening = false;
                }
                view.removeOnAttachStateChangeListener(viewAttachListener);
                break;
        }
    }
}
