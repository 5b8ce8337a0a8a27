package com.selrabex.models.receipt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selrabex.models.VehicleType;

import org.junit.Test;

import java.math.BigDecimal;

import unnamed.DateFormatUtils;
import unnamed.GsonProvider;

public class ReceiptJsonTest {

    @Test
    public void receiptFieldsMapFromTheServersJson() {
        String json = "{\"duration\":600,\"startDate\":\"2024-03-05T11:30:00.000-0300\",\"distance\":1.5,"
                + "\"tripId\":\"t1\",\"vehicleType\":\"Scooter\",\"canBeRated\":true,"
                + "\"formattedTotalAmount\":{\"amount\":12.50,\"formatedAmount\":\"R$ 12,50\","
                + "\"currency\":{\"id\":\"BRL\",\"symbol\":\"R$\"}}}";
        ReceiptResponse receipt = GsonProvider.getGson().fromJson(json, ReceiptResponse.class);
        assertEquals(VehicleType.Scooter, receipt.getVehicleType());
        assertEquals("R$ 12,50", receipt.getFormattedTotalAmount().getFormattedAmount());
        assertEquals(new BigDecimal("12.50"), receipt.getFormattedTotalAmount().getAmount());
        assertEquals(DateFormatUtils.parseIsoDateTime("2024-03-05T14:30:00.000+0000").toDate(), receipt.getStartDate());
        assertNull(receipt.getEndDate());
    }

    @Test
    public void draftCaloriesFollowItsDuration() {
        ReceiptDraftRequest draft = new ReceiptDraftRequest("t1", new java.util.Date(), null, 0, 0, 0, 0, null, "Scooter", 1.5, 600);
        assertEquals(50.0, draft.getCal(), 0.0);
    }
}
