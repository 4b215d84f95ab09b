package stateflow

/** The hours flow's onStart step (SessionFlowLambda): ActionSuspendLambda kind 7, which emits the loading, signed-in state. */
typealias StateFlowStep = app.roleselection.ActionSuspendLambda
