/*
 * Wraps one String that is compared, hashed and written to a Parcel by its content.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.G_2;
import com.google.android.gms.common.internal.P_2;

import java.util.Arrays;

import parcel.ParcelableBase;

public final class StringValue extends ParcelableBase {
  public static final Parcelable.Creator<StringValue> CREATOR = new TypedCreator(9);
  public final String value;

  public StringValue(String string) {
    P_2.j(string);
    this.value = string;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof StringValue)) {
      return false;
    }
    return this.value.equals(((StringValue) other).value);
  }

  @Override
  public final int hashCode() {
    // One-element Arrays.hashCode gives 31 plus the string's hash, so "a" (hash 97) yields 128.
    return Arrays.hashCode(new Object[]{this.value});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = G_2.L(20293, dest);
    // Only tag 2 is written; tag 1 is unused.
    G_2.G(dest, 2, this.value, false);
    G_2.M(j, dest);
  }
}
