package mobi.evraren.veriff.data;

/**
 * The brand look a host app gives the verification screens. Built with {@link Builder}; what is
 * not set keeps the default look.
 */
public class Branding {

    private Branding() {
    }

    public static class Builder {

        public Builder() {
        }

        public Branding build() {
            return new Branding();
        }
    }
}
