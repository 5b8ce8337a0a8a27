package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import br.com.caldador.R;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripReceiptTest {

    @Before
    public void inUtc() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @Test
    public void receiptFieldsMapFromTheServersJson() {
        ReceiptResponse receipt = receipt("\"startDate\":\"2024-03-05T11:30:00.000-0300\",\"vehicleType\":\"Scooter\","
                + "\"formattedTotalAmount\":{\"amount\":12.50,\"formatedAmount\":\"R$ 12,50\"}");
        assertEquals(VehicleType.Scooter, receipt.getVehicleType());
        assertEquals("R$ 12,50", receipt.getFormattedTotalAmount().getFormattedAmount());
        assertEquals(new BigDecimal("12.50"), receipt.getFormattedTotalAmount().getAmount());
        assertEquals("05/03/2024 14:30", TripExtensionsKt.relativeEndOfTrip(receipt, RuntimeEnvironment.getApplication()).toString());
    }

    @Test
    public void advertImageFollowsVehicleTypeAndDayPart() {
        assertEquals(Integer.valueOf(R.drawable.ebiking_advert_night),
                TripExtensionsKt.iconResource(receipt("\"startDate\":\"2024-03-05T20:00:00.000+0000\",\"vehicleType\":\"Ebike\"")));
        assertEquals(Integer.valueOf(R.drawable.cycling_advert_morning),
                TripExtensionsKt.iconResource(receipt("\"endDate\":\"2024-03-05T08:00:00.000+0000\",\"vehicleType\":\"Bike\"")));
        assertNull(TripExtensionsKt.iconResource(receipt("\"vehicleType\":\"Bike\"")));
    }

    @Test
    public void endPositionFallsBackToTheStartOnlyWithoutAnEndPoint() {
        assertEquals(new LatLng(-23.5, -46.6), TripExtensionsKt.endLatLng(receipt("\"endLat\":0.0,\"endLng\":0.0")));
        assertEquals(new LatLng(0.0, -46.7), TripExtensionsKt.endLatLng(receipt("\"endLat\":0.0,\"endLng\":-46.7")));
    }

    private static ReceiptResponse receipt(String fields) {
        String json = "{\"tripId\":\"t1\",\"duration\":600,\"startLat\":-23.5,\"startLng\":-46.6," + fields + "}";
        return GsonProvider.getGson().fromJson(json, ReceiptResponse.class);
    }
}
