/*
 * Immutable title-and-text pair that Gson reads from JSON through the SerializedName keys, with
 * value equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class Message {
    public static final Companion Companion = new Companion(null);
    @SerializedName("text")
    private final String text;
    @SerializedName("title")
    private final String title;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Message) {
                Message message = (Message) obj;
                // Equal when both fields match. Intrinsics.areEqual also treats two nulls as
                // equal.
                if (Intrinsics.areEqual(this.title, message.title) && Intrinsics.areEqual(this.text, message.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // The hash is 31*hash(title) + hash(text), with 0 for a null field, which keeps it
        // consistent with equals. For example, title a and text b give 31*97+98 = 3105.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.text;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "Message(title=" + this.title + ", text=" + this.text + ")";
    }

    public Message(String title, String text) {
        // A null title or text throws from the Kotlin null check before any field is set.
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(text, "text");
        this.title = title;
        this.text = text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getText() {
        return this.text;
    }
}
