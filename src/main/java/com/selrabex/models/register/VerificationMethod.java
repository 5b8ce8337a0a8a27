/*
 * Two verification channels a PendingSignUp can name; Gson writes them by constant name.
 */
package com.selrabex.models.register;

public enum VerificationMethod {
   WHATSAPP,
   SMS
}
