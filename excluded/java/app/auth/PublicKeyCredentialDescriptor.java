/*
 * Describes one credential by its parsed type, its id bytes and an optional transports list. The
 * constructor turns the type string into a CredentialType. Equality treats transports as an
 * unordered set, and writeToParcel emits the type as a fixed string.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.G_2;
import com.google.android.gms.common.internal.P_2;
import com.google.android.gms.internal.fido.zzbc;
import com.google.android.gms.internal.fido.zzh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import parcel.ParcelableBase;

public final class PublicKeyCredentialDescriptor extends ParcelableBase {
  public static final Parcelable.Creator<PublicKeyCredentialDescriptor> CREATOR;
  public final ArrayList transports;
  public final CredentialType type;
  public final byte[] keyBytes;

  static {
    zzbc.zzk(zzh.zza, zzh.zzb);
    CREATOR = new ParcelCreator(9);
  }

  public PublicKeyCredentialDescriptor(String typeString, byte[] id, ArrayList transports) {
    P_2.j(typeString);
    try {
      // A CredentialTypeException from parsing is rethrown as IllegalArgumentException, so callers
      // get an unchecked exception for an unknown type string.
      this.type = CredentialType.parse(typeString);
      P_2.j(id);
      this.keyBytes = id;
      this.transports = transports;
    } catch (CredentialTypeException e6) {
      throw new IllegalArgumentException(e6);
    }
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof PublicKeyCredentialDescriptor)) {
      return false;
    }
    PublicKeyCredentialDescriptor descriptor = (PublicKeyCredentialDescriptor) other;
    // Transports match as sets: [a, b, a] equals [b, a], while a null list equals only another
    // null list.
    return this.type.equals(descriptor.type) && Arrays.equals(this.keyBytes, descriptor.keyBytes) && ((this.transports == null && descriptor.transports == null) || (this.transports != null && descriptor.transports != null && this.transports.containsAll(descriptor.transports) && descriptor.transports.containsAll(this.transports)));
  }

  @Override
  public final int hashCode() {
    // Copying into a HashSet makes order and duplicates irrelevant to the hash, in line with
    // equals.
    return Arrays.hashCode(new Object[]{this.type, Integer.valueOf(Arrays.hashCode(this.keyBytes)), this.transports == null ? null : new HashSet(this.transports)});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = G_2.L(20293, dest);
    this.type.getClass();
    // Tag 1 is unused, and tag 2 always gets the literal string, whatever type was parsed.
    G_2.G(dest, 2, "public-key", false);
    G_2.y(dest, 3, this.keyBytes, false);
    G_2.K(dest, 4, this.transports, false);
    G_2.M(j, dest);
  }
}
