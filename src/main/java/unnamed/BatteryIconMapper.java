package unnamed;

import br.com.caldador.R;

/**
 * Picks the icon shown beside a vehicle's battery level. Only a low battery gets one (the
 * "battery down" warning); for the other levels, and without a status, the icon view stays hidden.
 */
public final class BatteryIconMapper {

    private BatteryIconMapper() {
    }

    public static Integer toImageResource(BatteryStatus status) {
        if (status == BatteryStatus.LOW) {
            return R.drawable.vd_ic_battery_down;
        }
        return null;
    }
}
