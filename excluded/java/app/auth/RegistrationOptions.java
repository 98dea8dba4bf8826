/*
 * Gathers the options for creating a credential: relying party, user, challenge, credentials to
 * exclude and allow, timeout, selection criteria, a version number, attestation preference,
 * conveyance and hints. The constructor parses the conveyance from a string. equals and hashCode
 * treat both credential lists as unordered sets, and writeToParcel writes every field under tags 2
 * to 12.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.react.uimanager.G_2;
import com.google.android.gms.common.internal.P_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class RegistrationOptions extends BaseOptions {
  public static final Parcelable.Creator<RegistrationOptions> CREATOR = new ParcelCreator(7);
  public final AttestationPreference attestationPreference;
  public final AttestationConveyance attestationConveyance;
  public final AuthenticatorAttachment hints;
  public final byte[] challenge;
  public final ArrayList excludeCredentials;
  public final RelyingParty relyingParty;
  public final Double timeout;
  public final AuthenticationExtensions authenticatorSelection;
  public final ArrayList allowCredentials;
  public final Integer version;
  public final UserEntity user;

  /**
   * Parameter names differ from fields: timeoutSeconds goes to timeout, allowList to
   * allowCredentials, authenticatorSelectionCriteria to authenticatorSelection and requestId to
   * version.
   */
  public RegistrationOptions(RelyingParty relyingParty, UserEntity user, byte[] challenge, ArrayList excludeCredentialDescriptorList, Double timeoutSeconds, ArrayList allowList, AuthenticationExtensions authenticatorSelectionCriteria, Integer requestId, AttestationPreference attestationPreference, String attestationConveyancePreferenceString, AuthenticatorAttachment hints) {
    P_2.j(relyingParty);
    this.relyingParty = relyingParty;
    P_2.j(user);
    this.user = user;
    P_2.j(challenge);
    this.challenge = challenge;
    P_2.j(excludeCredentialDescriptorList);
    this.excludeCredentials = excludeCredentialDescriptorList;
    this.timeout = timeoutSeconds;
    this.allowCredentials = allowList;
    this.authenticatorSelection = authenticatorSelectionCriteria;
    this.version = requestId;
    this.attestationPreference = attestationPreference;
    // A null string leaves attestationConveyance null; any string that fails to parse surfaces as
    // an IllegalArgumentException wrapping the ConveyanceParseException.
    if (attestationConveyancePreferenceString != null) {
      try {
        this.attestationConveyance = AttestationConveyance.parse(attestationConveyancePreferenceString);
      } catch (ConveyanceParseException e6) {
        throw new IllegalArgumentException(e6);
      }
    } else {
      this.attestationConveyance = null;
    }
    this.hints = hints;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof RegistrationOptions)) {
      return false;
    }
    RegistrationOptions options = (RegistrationOptions) other;
    // The exclude lists are compared as sets in both directions, so [x, x, y] equals [y, x]. The
    // allow lists follow the same rule, with a null list equal only to another null list, so [x]
    // never equals a null allow list.
    boolean areEqual = P_2.m(this.relyingParty, options.relyingParty) && P_2.m(this.user, options.user) && Arrays.equals(this.challenge, options.challenge) && P_2.m(this.timeout, options.timeout) && (this.excludeCredentials.containsAll(options.excludeCredentials) && options.excludeCredentials.containsAll(this.excludeCredentials)) && ((this.allowCredentials == null && options.allowCredentials == null) || (this.allowCredentials != null && options.allowCredentials != null && this.allowCredentials.containsAll(options.allowCredentials) && options.allowCredentials.containsAll(this.allowCredentials))) && P_2.m(this.authenticatorSelection, options.authenticatorSelection) && P_2.m(this.version, options.version) && P_2.m(this.attestationPreference, options.attestationPreference) && P_2.m(this.attestationConveyance, options.attestationConveyance) && P_2.m(this.hints, options.hints);
    return areEqual;
  }

  @Override
  public final int hashCode() {
    // HashSet copies drop order and duplicates so option sets that compare equal also hash alike,
    // matching the set comparison in equals.
    return Arrays.hashCode(new Object[]{this.relyingParty, this.user, Integer.valueOf(Arrays.hashCode(this.challenge)), new HashSet(this.excludeCredentials), this.timeout, this.allowCredentials == null ? null : new HashSet(this.allowCredentials), this.authenticatorSelection, this.version, this.attestationPreference, this.attestationConveyance, this.hints});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Tag 1 is unused, and tags 2 to 12 follow the constructor's parameter order from relyingParty
    // to hints.
    int j = G_2.L(20293, dest);
    G_2.F(dest, 2, this.relyingParty, flags, false);
    G_2.F(dest, 3, this.user, flags, false);
    G_2.y(dest, 4, this.challenge, false);
    G_2.K(dest, 5, this.excludeCredentials, false);
    G_2.z(dest, 6, this.timeout);
    G_2.K(dest, 7, this.allowCredentials, false);
    G_2.F(dest, 8, this.authenticatorSelection, flags, false);
    G_2.D(dest, 9, this.version);
    G_2.F(dest, 10, this.attestationPreference, flags, false);
    AttestationConveyance attestationConveyance = this.attestationConveyance;
    // The conveyance is written as its value string, the same form the constructor parses, or null
    // when absent.
    G_2.G(dest, 11, attestationConveyance == null ? null : attestationConveyance.value, false);
    G_2.F(dest, 12, this.hints, flags, false);
    G_2.M(j, dest);
  }
}
