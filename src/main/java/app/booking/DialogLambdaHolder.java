/*
 * Holds two shared ComposableBlock wrappers: firstLambda wraps DialogActionContent.skeletonCard,
 * and secondLambda wraps DialogActionContent.emptyContent.
 */
package app.booking;

public abstract class DialogLambdaHolder {
    public static final composable.ComposableBlock firstLambda = new composable.ComposableBlock(
            -1559553185,
            DialogActionContent.skeletonCard,
            false
    );
    public static final composable.ComposableBlock secondLambda = new composable.ComposableBlock(
            -550785434,
            DialogActionContent.emptyContent,
            false
    );
}
