/*
 * Continuation for a suspending StateCollector.onUserChanged call, with public slots for a
 * collector, user, role, name and result. invokeSuspend stores the resumed value in result and
 * sets the sign bit of label. It then calls onUserChanged again with a null argument and itself,
 * and returns whatever that call returns.
 */
package app.auth2;

import app.article.screen.StateCollector;

import com.ixdenor.app.data.model.User;

import continuation.Continuation;

import suspend.BaseSuspendLambda;

public final class SaveUserContinuation extends BaseSuspendLambda {
    public int label;
    public StateCollector collector;
    public User user;
    public RoleOption role;
    public String name;
    public Object result;
    public final StateCollector this$0;

    public SaveUserContinuation(StateCollector sl, Continuation continuation) {
        super(continuation);
        this.this$0 = sl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object s = this.this$0.onUserChanged(null, this);
        return s;
    }
}
