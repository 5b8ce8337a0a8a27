/*
 * RecyclerView adapter that shows one card per promotion from a list of coupons, with a count of
 * how many coupons share that promotion. It keeps two lists: coupons holds every coupon, and
 * visibleCoupons holds the first coupon for each promotion id; the constructor and updateCoupons
 * rebuild them together. onCreateViewHolder inflates a CouponItemBinding and stores the parent's
 * Context, which bindCoupon then needs for strings and plurals, so a holder must be created before
 * any bind. Taps on the confirm button or the left icon hand the bound coupon to the
 * OnCouponClickListener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class CouponAdapter extends RecyclerView.Adapter {
    /**
     * Set only in inflateCouponHolder, so it stays null until the first holder is created, and
     * every read throws while it is still null.
     */
    private Context context;
    /**
     * Every coupon, including several of one promotion; bindCoupon scans it to count the coupons
     * for each promotion.
     */
    private List<Coupon> coupons;
    private final OnCouponClickListener listener;
    /**
     * The rows actually shown: one coupon per promotion id, in first-seen order. Adapter positions
     * index into this list.
     */
    private List<Coupon> visibleCoupons;

    /**
     * Static accessor that lets the inner name lookup read the context; it throws
     * UninitializedPropertyAccessException if no holder has been inflated yet.
     */
    public static final Context getContext(CouponAdapter adapter) {
        Context context = adapter.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        return context;
    }

    /**
     * Static accessor used by the click listeners created in bindCoupon.
     */
    public static final OnCouponClickListener getListener(CouponAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCoupon((CouponViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateCouponHolder(parent, viewType);
    }

    public CouponAdapter(List<Coupon> mCoupons, OnCouponClickListener listener) {
        super();
        Intrinsics.checkParameterIsNotNull(mCoupons, "mCoupons");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        coupons = mCoupons;
        this.listener = listener;
        // Only the first coupon of each promotion is listed; the others are counted on bind.
        Iterable<Coupon> iterable = mCoupons;
        // set.add returns false for a promotion id already seen, so a later coupon of the same
        // promotion never reaches list; for example, A(p1), B(p1), C(p2) gives [A, C].
        HashSet set = new HashSet<>();
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            Object o1;
            Object o2 = o1 = o;
            if (set.add(((Coupon) o1).getPromotion().getId())) {
                list.add(o2);
            }
        }
        visibleCoupons = list;
    }

    public CouponViewHolder inflateCouponHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "parent.context");
        // Each new holder overwrites the cached context with its own parent's context.
        this.context = context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        CouponItemBinding binding = CouponItemBinding.inflate(LayoutInflater.from(context), parent, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "CouponItemBinding.inflate(inflater, parent, false)");
        return new CouponViewHolder(binding);
    }

    public void bindCoupon(CouponViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // position indexes visibleCoupons, so it must be below getItemCount.
        Coupon coupon = visibleCoupons.get(position);
        Iterable<Coupon> allCoupons = coupons;
        int matchCount;
        // Counts every coupon in the full list whose promotion id equals this coupon's, the shown
        // coupon included, so a listed coupon counts at least 1. With A(p1), B(p1), C(p2), binding
        // A gives 2 and binding C gives 1.
        if (allCoupons instanceof Collection && ((Collection) allCoupons).isEmpty()) {
            matchCount = 0;
        } else {
            matchCount = 0;
            for (Coupon other : allCoupons) {
                // The increment runs only for matches; the < 0 test throws if the count wraps past
                // Integer.MAX_VALUE.
                if (Intrinsics.areEqual(other.getPromotion().getId(), coupon.getPromotion().getId()) && ++matchCount < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        // The paying partner's logo goes into badgeIcon, with the launcher icon as an optional
        // placeholder.
        RequestCreator request = Picasso.get().load(coupon.getPromotion().getPayingPartner().getLogoUrl());
        Intrinsics.checkExpressionValueIsNotNull(request, "Picasso.get().load(coupo\u2026on.payingPartner.logoUrl)");
        PicassoPlaceholderKt.setOptionalPlaceholder(request, R.mipmap.ic_launcher).into(holder.getBinding().badgeIcon);
        TextView couponTitle = holder.getBinding().couponTitle;
        Intrinsics.checkExpressionValueIsNotNull(couponTitle, "holder.binding.couponTitle");
        Double value = coupon.getValue();
        String s = null;
        CharSequence sequence;
        // A coupon with a value gets a money title; a coupon without one gets a free-minutes
        // title.
        if (value != null) {
            DisplayFormatter priceFormatter = DisplayFormatter.INSTANCE;
            Double value2 = coupon.getValue();
            BigDecimal decimal;
            if (value2 != null) {
                double doubleValue = value2;
                // Going through String.valueOf keeps the short decimal form, so 0.1 becomes
                // BigDecimal 0.1 rather than the double's long binary expansion.
                decimal = new BigDecimal(String.valueOf(doubleValue));
            } else {
                decimal = BigDecimal.ZERO;
                Intrinsics.checkExpressionValueIsNotNull(decimal, "BigDecimal.ZERO");
            }
            Currency2 currency = coupon.getCurrency();
            // A missing currency falls back to the one from Currency2.FACTORY.createBrl().
            Currency2 currency2 = currency == null ? Currency2.FACTORY.createBrl() : currency;
            sequence = priceFormatter.formatAmount(new MonetaryAmount(decimal, currency2, null));
        } else {
            Context context = this.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            Resources resources = context.getResources();
            Integer integer = coupon.getFreeRideDuration();
            // A null free-ride duration is treated as 0 both for the plural choice and for the
            // number shown; a duration of 30 picks the plural form for 30 and fills 30 into the
            // string.
            int i2 = integer != null ? integer.intValue() : 0;
            Object[] os = new Object[1];
            Integer integer1 = coupon.getFreeRideDuration();
            os[0] = integer1 == null ? Integer.valueOf(0) : integer1;
            sequence = resources.getQuantityString(R.plurals.coupons_free_minutes, i2, os);
        }
        couponTitle.setText(sequence);
        TextView couponMessage = holder.getBinding().couponMessage;
        Intrinsics.checkExpressionValueIsNotNull(couponMessage, "holder.binding.couponMessage");
        // s stays null when the coupon has no vehicle type list, which clears the message text on
        // a recycled holder.
        List<VehicleType> list = coupon.getVehicleTypeList();
        if (list != null) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            // The label reads as a discount when the coupon has a value and as a no-unlock-fee
            // label otherwise; its single placeholder takes the joined vehicle names.
            String string = ctx.getString(coupon.getValue() != null ? R.string.coupons_label_discount_for : R.string.coupons_label_no_unlock_fee_for);
            Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(if (co\u2026_label_no_unlock_fee_for)");
            // Maps each VehicleType to its localized name through the adapter's context.
            final class VehicleNameLookup extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    return toName((VehicleType) o);
                }

                public final String toName(VehicleType it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    String string = CouponAdapter.getContext(CouponAdapter.this).getString(VehicleUiKt.vehicleName(it));
                    Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(it.vehicleName)");
                    return string;
                }

                VehicleNameLookup() {
                    super(1);
                }
            }
            // Names are joined with ", " and a limit of -1, meaning no limit, so the "..." marker
            // is never added; two types give their two names separated by a comma.
            s = String.format(string,
                    Arrays.copyOf(new Object[]{CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new VehicleNameLookup()
                    )}, 1));
            Intrinsics.checkExpressionValueIsNotNull(s, "java.lang.String.format(format, *args)");
        }
        couponMessage.setText(s);
        TextView couponExpiration = holder.getBinding().couponExpiration;
        Intrinsics.checkExpressionValueIsNotNull(couponExpiration, "holder.binding.couponExpiration");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Context context2 = this.context;
        if (context2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        String string = context2.getString(R.string.coupons_label_expiration);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.stri\u2026coupons_label_expiration)");
        // The expiration date is formatted by formatDate with its default options and placed into
        // the expiration label.
        String s1 = String.format(string, Arrays.copyOf(new Object[]{StringUtilsKt.formatDate$default(coupon.getExpirationDate(), null, null, null, 7, null)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(s1, "java.lang.String.format(format, *args)");
        couponExpiration.setText(s1);
        TextView couponCount = holder.getBinding().couponCount;
        Intrinsics.checkExpressionValueIsNotNull(couponCount, "holder.binding.couponCount");
        couponCount.setText(String.valueOf(matchCount));
        // The stacked backgrounds follow the count: 1 or less shows neither, 2 shows background2,
        // and 3 or more shows both. Each branch sets both views because holders are recycled.
        if (matchCount <= 1) {
            ImageView background2 = holder.getBinding().background2;
            Intrinsics.checkExpressionValueIsNotNull(background2, "holder.binding.background2");
            background2.setVisibility(View.GONE);
            ImageView background3 = holder.getBinding().background3;
            Intrinsics.checkExpressionValueIsNotNull(background3, "holder.binding.background3");
            background3.setVisibility(View.GONE);
        } else if (matchCount == 2) {
            ImageView background2 = holder.getBinding().background2;
            Intrinsics.checkExpressionValueIsNotNull(background2, "holder.binding.background2");
            background2.setVisibility(View.VISIBLE);
            ImageView background3 = holder.getBinding().background3;
            Intrinsics.checkExpressionValueIsNotNull(background3, "holder.binding.background3");
            background3.setVisibility(View.GONE);
        } else if (matchCount >= 3) {
            ImageView background2 = holder.getBinding().background2;
            Intrinsics.checkExpressionValueIsNotNull(background2, "holder.binding.background2");
            background2.setVisibility(View.VISIBLE);
            ImageView background3 = holder.getBinding().background3;
            Intrinsics.checkExpressionValueIsNotNull(background3, "holder.binding.background3");
            background3.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind so a recycled holder reports its current coupon;
        // both targets report the same coupon.
        holder.getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponAdapter.getListener(CouponAdapter.this).onCouponClick(coupon);
            }
        });
        holder.getBinding().leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CouponAdapter.getListener(CouponAdapter.this).onCouponClick(coupon);
            }
        });
    }

    /**
     * Counts promotions, not coupons.
     */
    @Override
    public int getItemCount() {
        return visibleCoupons.size();
    }

    /**
     * Rebuilds both lists the same way the constructor does. It does not notify the RecyclerView,
     * so the shown rows change only after a notify call.
     */
    public final void updateCoupons(List<Coupon> newCoupons) {
        Intrinsics.checkParameterIsNotNull(newCoupons, "newCoupons");
        coupons = newCoupons;
        Iterable<Coupon> iterable = newCoupons;
        HashSet set = new HashSet<>();
        ArrayList list = new ArrayList<>();
        for (Object o : iterable) {
            Object o1;
            Object o2 = o1 = o;
            if (set.add(((Coupon) o1).getPromotion().getId())) {
                list.add(o2);
            }
        }
        visibleCoupons = list;
    }

    /**
     * Holder that keeps the inflated binding so bindCoupon can reach its views.
     */
    public final class CouponViewHolder extends RecyclerView.ViewHolder {
        private CouponItemBinding binding;

        public CouponViewHolder(CouponItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkParameterIsNotNull(binding, "binding");
            this.binding = binding;
        }

        public final CouponItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the coupon whose confirm button or left icon was tapped.
     */
    public interface OnCouponClickListener {
        void onCouponClick(Coupon coupon);
    }
}
