/*
 * Carries a one-screen message request through Android Navigation: the public Factory checks the
 * three strings and wraps them with an int resource id in a private NavDirections value. A
 * NavController reads getActionId to pick the fixed navigation action, and getArguments to build
 * the destination's Bundle, so the keys written there are the contract with the receiving screen.
 * equals, hashCode and toString give the object value semantics over all four fields.
 */
package com.selrabex.pay.home;

import android.os.Bundle;

import unnamed.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class GenericMessage {
  /**
   * Immutable holder whose instances only come from Factory.create, which rejects null strings;
   * equals, hashCode and toString still handle null fields.
   */
  private static final class GenericMessageArguments implements NavDirections {
    private final String title;

    private final String subtitle;

    private final String buttonText;

    private final int resourceId;

    public GenericMessageArguments(String title, String subtitle, String buttonText, int resourceId) {
      this.title = title;
      this.subtitle = subtitle;
      this.buttonText = buttonText;
      this.resourceId = resourceId;
    }

    @Override
    public int getActionId() {
      return R.id.generic_message_action;
    }

    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, and the receiving screen must read the same four
      // keys written here.
      Bundle result = new Bundle();
      result.putString("title", this.title);
      result.putString("subtitle", this.subtitle);
      result.putString("buttonText", this.buttonText);
      result.putInt("resourceId", this.resourceId);
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (!(object instanceof GenericMessageArguments)) {
        return false;
      }
      GenericMessageArguments other = (GenericMessageArguments) object;
      // Intrinsics.areEqual compares null-safely, so two null titles count as equal.
      if (!Intrinsics.areEqual(this.title, other.title)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.buttonText, other.buttonText)) {
        return false;
      }
      if (this.resourceId != other.resourceId) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier scheme, with null strings adding 0; for example, all strings null
      // and resourceId 5 gives 0, 0, 0, then 31*0+5 = 5.
      int result = 0;
      result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
      result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
      result = 31 * result + (this.buttonText != null ? this.buttonText.hashCode() : 0);
      result = 31 * result + this.resourceId;
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ToGenericMessageFragment(");
      builder.append("title=");
      builder.append(this.title);
      builder.append(", ");
      builder.append("subtitle=");
      builder.append(this.subtitle);
      builder.append(", ");
      builder.append("buttonText=");
      builder.append(this.buttonText);
      builder.append(", ");
      builder.append("resourceId=");
      builder.append(this.resourceId);
      builder.append(")");
      return builder.toString();
    }
  }

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final NavDirections create(String title, String subtitle, String buttonText,
        int resourceId) {
      // The three strings each go through Intrinsics.checkParameterIsNotNull before construction; resourceId is used as given.
      Intrinsics.checkParameterIsNotNull(title, "title");
      Intrinsics.checkParameterIsNotNull(subtitle, "subtitle");
      Intrinsics.checkParameterIsNotNull(buttonText, "buttonText");
      return new GenericMessage.GenericMessageArguments(title, subtitle, buttonText, resourceId);
    }
  }

  /**
   * A single shared factory; the marker argument is ignored, so null is passed.
   */
  public static final Factory factory = new Factory(null);
}
