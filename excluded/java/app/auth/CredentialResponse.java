/*
 * Holds one credential response: raw id, client data JSON, signature bytes, exactly one of three
 * alternative response objects, transports and authenticator data, with value equality and a
 * tagged Parcel form. The constructor checks the one-of-three rule before storing anything. equals
 * and hashCode both treat the signature by content, and writeToParcel emits each field under its
 * own tag.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.G_2;
import com.google.android.gms.common.internal.P_2;

import java.util.Arrays;

import parcel.ParcelableBase;

public final class CredentialResponse extends ParcelableBase {
  public static final Parcelable.Creator<CredentialResponse> CREATOR = new ParcelCreator(8);
  public final String authenticatorData;
  public final Transport2 attestation;
  public final ResidentKeyPolicy attestationStatement;
  public final String clientDataJson;
  public final TokenBinding extensions;
  public final ProtocolExtension transports;
  public final byte[] signature;
  public final String rawId;

  /**
   * The last parameter, authenticationData, is stored in the authenticatorData field; the
   * signature array is kept by reference, so later changes by the caller show through this object.
   */
  public CredentialResponse(String rawId, String clientDataJson, byte[] signature, Transport2 attestation, TokenBinding extensions, ResidentKeyPolicy attestationStatement, ProtocolExtension transports, String authenticationData) {
    // exactly one of attestation, extensions and attestationStatement must be set
    P_2.a((attestation != null && extensions == null && attestationStatement == null) || (attestation == null && extensions != null && attestationStatement == null) || (attestation == null && extensions == null && attestationStatement != null));
    this.rawId = rawId;
    this.clientDataJson = clientDataJson;
    this.signature = signature;
    this.attestation = attestation;
    this.extensions = extensions;
    this.attestationStatement = attestationStatement;
    this.transports = transports;
    this.authenticatorData = authenticationData;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof CredentialResponse)) {
      return false;
    }
    CredentialResponse credentialResponse = (CredentialResponse) o;
    // The signature is compared with Arrays.equals because array equals would compare identity, so
    // two responses holding equal bytes in different arrays still match.
    return P_2.m(this.rawId, credentialResponse.rawId) && P_2.m(this.clientDataJson, credentialResponse.clientDataJson) && Arrays.equals(this.signature, credentialResponse.signature) && P_2.m(this.attestation, credentialResponse.attestation) && P_2.m(this.extensions, credentialResponse.extensions) && P_2.m(this.attestationStatement, credentialResponse.attestationStatement) && P_2.m(this.transports, credentialResponse.transports) && P_2.m(this.authenticatorData, credentialResponse.authenticatorData);
  }

  @Override
  public final int hashCode() {
    Object[] objArr = new Object[8];
    objArr[0] = this.rawId;
    objArr[1] = this.clientDataJson;
    // Hashing the signature by content keeps hashCode in line with the content comparison in
    // equals; putting extensions before attestation here only changes the hash value.
    objArr[2] = Integer.valueOf(Arrays.hashCode(this.signature));
    objArr[3] = this.extensions;
    objArr[4] = this.attestation;
    objArr[5] = this.attestationStatement;
    objArr[6] = this.transports;
    objArr[7] = this.authenticatorData;
    return Arrays.hashCode(objArr);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int j = G_2.L(20293, dest);
    // Tags 1 to 8 follow the constructor's parameter order, from rawId to authenticator data.
    G_2.G(dest, 1, this.rawId, false);
    G_2.G(dest, 2, this.clientDataJson, false);
    G_2.y(dest, 3, this.signature, false);
    G_2.F(dest, 4, this.attestation, flags, false);
    G_2.F(dest, 5, this.extensions, flags, false);
    G_2.F(dest, 6, this.attestationStatement, flags, false);
    G_2.F(dest, 7, this.transports, flags, false);
    G_2.G(dest, 8, this.authenticatorData, false);
    G_2.M(j, dest);
  }
}
