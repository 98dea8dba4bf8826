/*
 * Wraps one boolean that is compared, hashed and written to a Parcel by that value alone.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.G_2;

import java.util.Arrays;

import parcel.ParcelableBase;

public final class BooleanValue extends ParcelableBase {
  public static final Parcelable.Creator<BooleanValue> CREATOR = new ParcelCreator(4);
  public final boolean value;

  public BooleanValue(boolean value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof BooleanValue)) {
      return false;
    }
    return this.value == ((BooleanValue) other).value;
  }

  @Override
  public final int hashCode() {
    // Arrays.hashCode over one element gives 31 plus Boolean.hashCode, so true hashes to 1262 and
    // false to 1268.
    return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = G_2.L(20293, dest);
    G_2.N(dest, 1, 4);
    // True is written as 1 and false as 0.
    dest.writeInt(this.value ? 1 : 0);
    G_2.M(j, dest);
  }
}
