/*
 * Lists the provider values an AuthRequest carries in its authProvider field.
 */
package unnamed;

public enum AuthProvider {
  GOOGLE,
  FACEBOOK,
  APPLE;

}
