/*
 * Holds one static b_2 for each content piece of the promotions screen, each made from a distinct
 * int literal, a content lambda and false. Eighteen fields wrap PromoContentLambda constants and
 * two wrap members of NotificationButtonContent.
 */
package app.promotions;

import f2.b_2;

/**
 * Shared composable lambda instances of the promotions screen.
 */
public abstract class PromoLambdaCache {
    /**
     * Initializing these fields reads PromoContentLambda and NotificationButtonContent static
     * fields, so the first access to this class also initializes both of those classes.
     */
    public static final b_2 promoNotificationsTitle = new b_2(-1244437240, PromoContentLambda.PromoNotificationsTitle, false);
    public static final b_2 backLabel = new b_2(-316422775, PromoContentLambda.BackLabel, false);
    /**
     * cardContent and buttonContent take their lambdas from NotificationButtonContent instead of
     * PromoContentLambda.
     */
    public static final b_2 cardContent = new b_2(653280047, NotificationButtonContent.cardContent, false);
    public static final b_2 titleLabel = new b_2(1834725031, PromoContentLambda.TitleLabel, false);
    public static final b_2 titlePlaceholder = new b_2(-1397053656, PromoContentLambda.TitlePlaceholder, false);
    public static final b_2 titleIcon = new b_2(-333865047, PromoContentLambda.TitleIcon, false);
    public static final b_2 messageLabel = new b_2(1485661200, PromoContentLambda.MessageLabel, false);
    public static final b_2 promoExampleText = new b_2(1007698001, PromoContentLambda.PromoExampleText, false);
    public static final b_2 messageIcon = new b_2(529734802, PromoContentLambda.MessageIcon, false);
    public static final b_2 discountTitle = new b_2(1726083786, PromoContentLambda.DiscountTitle, false);
    public static final b_2 discountIcon = new b_2(366160871, PromoContentLambda.DiscountIcon, false);
    public static final b_2 noveltyTitle = new b_2(-238726477, PromoContentLambda.NoveltyTitle, false);
    public static final b_2 newReleaseIcon = new b_2(-1454589808, PromoContentLambda.NewReleaseIcon, false);
    public static final b_2 urgencyTitle = new b_2(160639859, PromoContentLambda.UrgencyTitle, false);
    public static final b_2 promoLeadingIcon = new b_2(-1055223472, PromoContentLambda.PromoLeadingIcon, false);
    public static final b_2 thanksTitle = new b_2(1763587356, PromoContentLambda.ThanksTitle, false);
    public static final b_2 favoriteIcon = new b_2(1550030777, PromoContentLambda.FavoriteIcon, false);
    public static final b_2 buttonContent = new b_2(-1047370050, NotificationButtonContent.buttonContent, false);
    public static final b_2 promoLocalContentColor = new b_2(987823096, PromoContentLambda.PromoLocalContentColor, false);
    public static final b_2 sentNotificationTitle = new b_2(572496279, PromoContentLambda.SentNotificationTitle, false);
}
