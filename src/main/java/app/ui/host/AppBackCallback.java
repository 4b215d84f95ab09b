/*
 * Connects back-press callbacks to a BackDispatcher kept in the dispatcher field, which all four
 * overrides share. The d override cancels any current dispatcher and, when a is true, starts a new
 * one built with true. The c override pushes each BackEvent into that dispatcher's channel. The b
 * override closes the channel, and a cancels the dispatcher; both end by clearing inProgress.
 */
package app.ui.host;

import dispatch.BackDispatcher;

import activity.BackEvent;
import activity.OnBackPressedCallback;

import functions.ClientFormSlot;

import channels.EventChannel;

import scope.AppScope;

public final class AppBackCallback extends OnBackPressedCallback {
    public ClientFormSlot onBack;
    public BackDispatcher dispatcher = null;
    public AppScope scope;

    public AppBackCallback(boolean z10) {
        super(z10);
    }

    @Override
    public final void a() {
        BackDispatcher backDispatcher = this.dispatcher;
        if (backDispatcher != null) {
            backDispatcher.cancel();
        }
        BackDispatcher backDispatcher2 = this.dispatcher;
        if (backDispatcher2 == null) {
            return;
        }
        backDispatcher2.inProgress = false;
    }

    @Override
    public final void b() {
        BackDispatcher backDispatcher = this.dispatcher;
        // A dispatcher whose inProgress is false is cancelled and discarded, so the next step
        // builds a new one. One still in progress is kept, and its channel is closed below.
        if (backDispatcher != null && !backDispatcher.inProgress) {
            backDispatcher.cancel();
            this.dispatcher = null;
        }
        if (this.dispatcher == null) {
            // The false flag contrasts with the true that d passes when it builds a dispatcher.
            this.dispatcher = new BackDispatcher(this.scope, false, this.onBack, this);
        }
        BackDispatcher backDispatcher2 = this.dispatcher;
        // At this point the field cannot be null, because the step above creates a dispatcher when
        // none is held.
        if (backDispatcher2 != null) {
            ((EventChannel) backDispatcher2.channel).close(null);
        }
        BackDispatcher backDispatcher3 = this.dispatcher;
        if (backDispatcher3 == null) {
            return;
        }
        backDispatcher3.inProgress = false;
    }

    @Override
    public final void d(BackEvent backEvent) {
        super.d(backEvent);
        BackDispatcher backDispatcher = this.dispatcher;
        if (backDispatcher != null) {
            backDispatcher.cancel();
        }
        if (a) {
            this.dispatcher = new BackDispatcher(this.scope, true, this.onBack, this);
        }
    }

    @Override
    public final void c(BackEvent backEvent) {
        super.c(backEvent);
        BackDispatcher backDispatcher = this.dispatcher;
        // An event that arrives while no dispatcher is held is dropped without error.
        if (backDispatcher != null) {
            ((EventChannel) backDispatcher.channel).send(backEvent);
        }
    }
}
