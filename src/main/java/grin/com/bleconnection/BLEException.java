package grin.com.bleconnection;

public class BLEException extends Exception {
}
