/*
 * Immutable value holding the wallet card's headline, title, balance amount and a new-user flag.
 * Equality, hashing and the string form all use the four fields. Companion.create builds one from
 * a balance label and a balance response: the label is upper-cased into a headline, the formatted
 * amount becomes a title colored by its sign, and the flag is set to true.
 */
package unnamed;

import java.math.BigDecimal;

import br.com.caldador.ui.AttributedText;
import br.com.caldador.ui.AttributedTextKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WalletShortcutFragmentConfiguration {
    public static final WalletShortcutFragmentConfiguration.Companion Companion = new WalletShortcutFragmentConfiguration.Companion((DefaultConstructorMarker)null);
    private final AttributedText headline;
    private final AttributedText title;
    private final MonetaryAmount monetaryAmount;
    /**
     * Has no getter, but is part of equality, hashing and the string form.
     */
    private final Boolean isNewUser;

    public final AttributedText getHeadline() {
        return this.headline;
    }

    public final AttributedText getTitle() {
        return this.title;
    }

    public final MonetaryAmount getMonetaryAmount() {
        return this.monetaryAmount;
    }

    public WalletShortcutFragmentConfiguration(AttributedText headline, AttributedText title, MonetaryAmount monetaryAmount, Boolean isNewUser) {
        this.headline = headline;
        this.title = title;
        this.monetaryAmount = monetaryAmount;
        this.isNewUser = isNewUser;
    }

    @Override
    public int hashCode() {
        AttributedText headline = this.headline;
        // Folds each field's hash (0 for null) with multiplier 31 in declaration order. For
        // example, with only isNewUser set to true, the result is Boolean.TRUE.hashCode(), which
        // is 1231.
        int result = (headline != null ? headline.hashCode() : 0) * 31;
        AttributedText title = this.title;
        int withTitle = (result + (title != null ? title.hashCode() : 0)) * 31;
        MonetaryAmount amount = this.monetaryAmount;
        result = (withTitle + (amount != null ? amount.hashCode() : 0)) * 31;
        Boolean newUser = this.isNewUser;
        return result + (newUser != null ? newUser.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be this type, and all
        // four fields are compared with null-aware equality.
        if (this != other) {
            if (other instanceof WalletShortcutFragmentConfiguration) {
                WalletShortcutFragmentConfiguration configuration = (WalletShortcutFragmentConfiguration)other;
                if (Intrinsics.areEqual(this.headline, configuration.headline) && Intrinsics.areEqual(this.title, configuration.title) && Intrinsics.areEqual(this.monetaryAmount, configuration.monetaryAmount) && Intrinsics.areEqual(this.isNewUser, configuration.isNewUser)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return "WalletShortcutFragmentConfiguration(headline=" + this.headline + ", title=" + this.title + ", monetaryAmount=" + this.monetaryAmount + ", isNewUser=" + this.isNewUser + ")";
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Throws if either argument is null.
         */
        public final WalletShortcutFragmentConfiguration create(String myBalanceText, CheckBalanceResponse balanceResponse) {
            Intrinsics.checkParameterIsNotNull(myBalanceText, "myBalanceText");
            Intrinsics.checkParameterIsNotNull(balanceResponse, "balanceResponse");
            MonetaryAmount balanceFormatted = balanceResponse.getFormattedBalance();
            // toUpperCase uses the default locale.
            String upperText = myBalanceText.toUpperCase();
            Intrinsics.checkExpressionValueIsNotNull(upperText, "(this as java.lang.String).toUpperCase()");
            AttributedText headline = AttributedTextKt.headline(upperText, null, 0, 0.0F, 7, null);

            // Negative balances are shown in a different color.
            int color = R.color.amountPositive;
            MonetaryAmount fb = balanceResponse.getFormattedBalance();
            BigDecimal amount = fb != null ? fb.getAmount() : null;
            // A missing amount keeps the positive color. For example, -12.50 gives red, while 0
            // and above give amountPositive.
            if (amount != null){
                color = (amount.compareTo(BigDecimal.ZERO) < 0) ? R.color.red : R.color.amountPositive;
            }

            // A response without a formatted balance throws here, after the color is chosen.
            if (balanceFormatted == null) {
                Intrinsics.throwNpe();
            }
            String  titleString = DisplayFormatter.INSTANCE.formatAmount(balanceFormatted);
            AttributedText title = AttributedTextKt.title(titleString, null, color, 0.0F, 5, null);

            // create always sets the new-user flag to true.
            return new WalletShortcutFragmentConfiguration(headline, title, balanceFormatted,true);
        }
    }
}
