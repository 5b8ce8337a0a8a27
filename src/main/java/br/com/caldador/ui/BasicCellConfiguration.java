/*
 * Describes one receipt or wallet row as an optional image resource id, an optional icon string, a
 * title and an optional detail text, and builds such rows from receipt and balance data. The
 * nested factory, exposed as the static Companion, reads a ReceiptResponse and, for wallet rows, a
 * CurrentBalance. It formats money through DisplayFormatter, takes labels from the Context and
 * styles each text through AttributedTextKt. Every builder except fromAmountCharged returns null
 * when its row should be left out. Fields are final and compared by value.
 */
package br.com.caldador.ui;

import android.content.Context;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CurrentBalance;
import unnamed.Coupon2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisplayFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MonetaryAmount;
import unnamed.ReceiptResponse;

public final class BasicCellConfiguration {

    /**
     * The single shared factory instance; callers reach every builder through
     * BasicCellConfiguration.Companion, because CellFactory's no-argument constructor is private.
     */
    public static final CellFactory Companion = new CellFactory(null);

    private final Integer image;
    private final String icon;
    private final AttributedText title;
    private final AttributedText detail;

    /**
     * Stores the four parts as given; image is a boxed Integer so that null can mean no image.
     */
    public BasicCellConfiguration(@Nullable Integer image, @Nullable String icon, 
    		@NotNull AttributedText title, @Nullable AttributedText detail) {
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.detail = detail;
    }

    // synthetic constructor for Kotlin's default arguments: bit 1 clears the image, bit 2 the icon
    public BasicCellConfiguration(Integer image, String icon, AttributedText title, AttributedText detail,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : image, (mask & 2) != 0 ? null : icon, title, detail);
    }

    /**
     * @return the optional image of the cell
     */
    @Nullable
    public final Integer getImage() {
        return image;
    }

    /**
     * @return the optional icon of the cell
     */
    @Nullable
    public final String getIcon() {
        return icon;
    }

    /**
     * @return the title of the cell
     */
    @NotNull
    public final AttributedText getTitle() {
        return title;
    }

    /**
     * @return the optional detail of the cell
     */
    @Nullable
    public final AttributedText getDetail() {
        return detail;
    }

    /**
     * Identical references match at once; otherwise all four fields must match through
     * Intrinsics.areEqual, which treats two nulls as equal and a null and a non-null as different.
     */
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BasicCellConfiguration) {
                BasicCellConfiguration that = (BasicCellConfiguration)other;
                if(Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.icon, that.icon) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.detail, that.detail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the field hashes as ((h(image)*31 + h(icon))*31 + h(title))*31 + h(detail), with 0 for
     * a null field, so rows equal under equals get equal hashes; all-null fields give 0.
     */
    public int hashCode() {
        Integer image = this.image;
        int result = (image != null?image.hashCode():0) * 31;
        String icon = this.icon;
        result = (result + (icon != null?icon.hashCode():0)) * 31;
        AttributedText title = this.title;
        result = (result + (title != null?title.hashCode():0)) * 31;
        AttributedText detail = this.detail;
        return result + (detail != null?detail.hashCode():0);
    }

    public String toString() {
        return "BasicCellConfiguration(image=" + this.image + ", icon=" + this.icon + ", title=" + this.title + ", detail=" + this.detail + ")";
    }

    /**
     * Companion object with static builder methods that turn receipt data into a
     * BasicCellConfiguration.
     */
    public static final class CellFactory {
        private CellFactory() {
        }

        // synthetic constructor
        public CellFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Builds the crossed-out trip total row. It returns null when the receipt has no applied
         * discount, when that discount's amount is zero (0.00 converts to 0.0F and hides the row),
         * when there is no total, or when the total cannot be formatted. A discount whose amount
         * is null skips the zero test and still lets the row through. Label and total are
         * subtitle-styled, and only the total gets strike-through.
         */
        @Nullable
        public final BasicCellConfiguration fromTripTotal(@NotNull ReceiptResponse receipt, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            if (receipt.getFormattedAppliedDiscount() != null) {
                MonetaryAmount discount = receipt.getFormattedAppliedDiscount();
                if (discount != null) {
                    BigDecimal discountAmount = discount.getAmount();
                    if (discountAmount != null && discountAmount.floatValue() == 0.0F) {
                        return null;
                    }
                }
                MonetaryAmount total = receipt.getFormattedTotalAmount();
                if (total != null) {
                    String formattedTotal = DisplayFormatter.INSTANCE.formatAmount(total);
                    if (formattedTotal != null) {
                        // trip total label
                        String label = context.getString(R.string.receipt_total_label);
                        // Mask 3 sets bits 1 and 2, so the synthetic constructor passes null for
                        // both image and icon whatever the first two arguments are.
                        return new BasicCellConfiguration(null, null, AttributedTextKt.subtitle(label, null, 0, 0.0F, 7, null), AttributedTextKt.strikeThrough(AttributedTextKt.subtitle(formattedTotal, null, 0, 0.0F, 7, null)), 3, null);
                    }
                }
            }
            return null;
        }

        /**
         * Uses the same gate as fromTripTotal: no discount, or a zero discount amount, gives null,
         * so these two rows appear or disappear together on that test. Both the label and the
         * formatted discount use the discount style.
         */
        @Nullable
        public final BasicCellConfiguration fromDiscount(@NotNull ReceiptResponse receipt, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            if (receipt.getFormattedAppliedDiscount() != null) {
                MonetaryAmount discount = receipt.getFormattedAppliedDiscount();
                if (discount != null) {
                    BigDecimal discountAmount = discount.getAmount();
                    if (discountAmount != null && discountAmount.floatValue() == 0.0F) {
                        return null;
                    }
                }
                MonetaryAmount appliedDiscount = receipt.getFormattedAppliedDiscount();
                if (appliedDiscount != null) {
                    String formattedDiscount = DisplayFormatter.INSTANCE.formatAmount(appliedDiscount);
                    // trip discount label
                    String label = context.getString(R.string.receipt_discount_label);
                    return new BasicCellConfiguration(null, null, AttributedTextKt.discount(label, null, 0, 0.0F, 7, null), AttributedTextKt.discount(formattedDiscount, null, 0, 0.0F, 7, null), 3, null);
                }
            }
            return null;
        }

        /**
         * Never returns null: when the receipt has no user amount due, or formatting yields null,
         * the detail shows a plain dash, so the charged row is always present. Label and amount
         * use the title style.
         */
        @NotNull
        public final BasicCellConfiguration fromAmountCharged(@NotNull ReceiptResponse receipt, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            MonetaryAmount amountDue = receipt.getFormattedUserAmountDue();
            String formattedAmount;
            // The assignment inside the condition formats only when amountDue is present; a null
            // from either the amount or the formatter selects the dash.
            if (amountDue == null || (formattedAmount = DisplayFormatter.INSTANCE.formatAmount(amountDue)) == null) {
                formattedAmount = "-";
            }
            // amount charged label
            String label = context.getString(R.string.receipt_charge_label);
            return new BasicCellConfiguration((Integer)null, (String)null, AttributedTextKt.title(label, null, 0, 0.0F, 7, null), AttributedTextKt.title(formattedAmount, null, 0, 0.0F, 7, null), 3, null);
        }

        /**
         * Turns the receipt's coupon into a note row: the coupon icon fills the icon slot and its
         * description becomes the subtitle-styled title, with no detail. No coupon gives null.
         * Mask 1 clears only the image, so the coupon icon is kept.
         */
        @Nullable
        public final BasicCellConfiguration fromReceiptNote(@NotNull ReceiptResponse receipt) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Coupon2 it = receipt.getCouponResponse();
            return it != null?new BasicCellConfiguration(null, it.getIcon(), AttributedTextKt.subtitle(it.getDescription(), null, 0, 0.0F, 7, null), null, 1, null):null;
        }

        /**
         * Rebuilds the wallet balance from before the trip. It needs a current balance, its
         * formatted amount and the receipt's amount due; any missing one gives null. Example: a
         * balance of 12.50 and an amount due of 3.00 give 15.50, formatted in the balance's
         * currency.
         */
        @Nullable
        public final BasicCellConfiguration fromPreviousBalance(@NotNull ReceiptResponse receipt, @Nullable CurrentBalance currentBalance, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            if (currentBalance != null) {
                MonetaryAmount balance = currentBalance.getFormattedBalance();
                if (balance != null) {
                    MonetaryAmount amountDue = receipt.getFormattedUserAmountDue();
                    if (amountDue != null) {
                        // the balance before the trip is the current balance plus the trip's charge
                        BigDecimal previousAmount = balance.getAmount().add(amountDue.getAmount());
                        String formattedPrevious = DisplayFormatter.INSTANCE.formatCurrency(previousAmount, balance.getCurrency(), null);
                        // previous wallet balance label
                        String label = context.getString(R.string.wallet_previous_balance);
                        return new BasicCellConfiguration(null, null, AttributedTextKt.subtitle(label, null, 0, 0.0F, 7, null), AttributedTextKt.subtitle(formattedPrevious, null, 0, 0.0F, 7, null), 3, null);
                    }
                }
            }
            return null;
        }

        /**
         * Reads the same amount due as fromAmountCharged, but for the wallet section. A missing
         * amount or a null format result gives null instead of a dash, and the texts use the
         * subtitle style.
         */
        @Nullable
        public final BasicCellConfiguration fromTripCharge(@NotNull ReceiptResponse receipt, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(receipt, "receipt");
            Intrinsics.checkParameterIsNotNull(context, "context");
            MonetaryAmount amountDue = receipt.getFormattedUserAmountDue();
            if (amountDue != null) {
                String formattedAmount = DisplayFormatter.INSTANCE.formatAmount(amountDue);
                if (formattedAmount != null) {
                    // trip charge label
                    String label = context.getString(R.string.wallet_trip_charge);
                    return new BasicCellConfiguration(null, null, AttributedTextKt.subtitle(label, null, 0, 0.0F, 7, null), AttributedTextKt.subtitle(formattedAmount, null, 0, 0.0F, 7, null), 3, null);
                }
            }
            return null;
        }

        /**
         * Needs no receipt, since the row depends only on the current balance. It returns null
         * when the balance or its formatted amount is missing. Label and amount use the title
         * style, like the charged row.
         */
        @Nullable
        public final BasicCellConfiguration fromCurrentBalance(@Nullable CurrentBalance currentBalance, @NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            if (currentBalance != null) {
                MonetaryAmount balance = currentBalance.getFormattedBalance();
                if (balance != null) {
                    String formattedBalance = DisplayFormatter.INSTANCE.formatAmount(balance);
                    // current balance label
                    String label = context.getString(R.string.wallet_current_balance);
                    return new BasicCellConfiguration(null, null, AttributedTextKt.title(label, null, 0, 0.0F, 7, null), AttributedTextKt.title(formattedBalance, null, 0, 0.0F, 7, null), 3, null);
                }
            }
            return null;
        }
    }
}
