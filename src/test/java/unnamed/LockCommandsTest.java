package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import kotlin.collections.ArraysKt;

public class LockCommandsTest {
    private final byte[] token = {1, 2, 3, 4};

    @Test
    public void resetTokenSendsOneCommaZeroInTheVerifyFrame() {
        byte[] verify = new TokenVerifyCommand(token).getPayload();
        byte[] toggle = new ToggleCommand(token).getPayload();
        assertArrayEquals(new TokenVerifyCommand(token).getRequest(), new ToggleCommand(token).getRequest());
        int at = new String(verify).indexOf("1,1");
        assertEquals(at, new String(toggle).indexOf("1,0"));
        assertArrayEquals(Arrays.copyOf(verify, at), Arrays.copyOf(toggle, at));
    }

    @Test
    public void jimiLocksTakeTheTokenAloneOthersThePasswordFirst() {
        GrowBleCredentials jimi = new GrowBleCredentials("A1", "00:11:22:33:44:55", "k", "123456", DeviceModel.INMOTION_L8F_JIMI_V1);
        GrowBleCredentials other = new GrowBleCredentials("A1", "00:11:22:33:44:55", "k", "123456", DeviceModel.INMOTION_L8F_ANGOERA_V1);
        assertArrayEquals(ByteArrayUtils.fillWithZeros(token, 16), new AuthenticateCommand(token, jimi).getPayload());
        byte[] passwordFirst = ByteArrayUtils.fillWithZeros(ArraysKt.plus(other.getPasswordBytes(), token), 16);
        assertArrayEquals(passwordFirst, new ResetTokenCommand(token, other).getPayload());
        assertArrayEquals(passwordFirst, new ProbeCommand(other.getPasswordBytes(), token).getPayload());
        assertTrue(new ProbeCommand(other.getPasswordBytes(), token).parseResponse(new byte[]{5, 2, 1, 0}) instanceof Result.Success);
        assertTrue(new AuthenticateCommand(token, jimi).parseResponse(new byte[]{5, 2, 1, 1}) instanceof Result.Failure);
    }
}
