package unnamed;

/**
 * Asks a BIKE_JIMI_V1 lock for the session token that its later commands carry, as SessionKeyCommand does.
 */
public final class TokenCommand extends SessionKeyCommand {
}
