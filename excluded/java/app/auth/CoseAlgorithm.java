/*
 * Turns a COSE integer into an algorithm identifier by searching StandardAlgorithm and then
 * ExtendedAlgorithm, and wraps the match. Equality, hashing and parceling all go through its
 * coseValue().
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CoseAlgorithm implements Parcelable {
  public static final Parcelable.Creator<CoseAlgorithm> CREATOR = new TypedCreator(4);
  public final Enum algorithm;

  public CoseAlgorithm(AlgorithmId algorithm) {
    // The cast means only AlgorithmId implementations that are enums can be passed; any other
    // throws ClassCastException.
    this.algorithm = (Enum) algorithm;
  }

  public static CoseAlgorithm fromCoseValue(int coseValue) throws AlgorithmLookupException {
    AlgorithmId algorithmId;
    // -262 maps straight to RS1 without searching the tables
    if (coseValue == -262) {
      algorithmId = StandardAlgorithm.RS1;
    } else {
      StandardAlgorithm[] values = StandardAlgorithm.values();
      int length = values.length;
      int i = 0;
      // StandardAlgorithm is scanned first, so if a coseId appears in both enums the standard
      // constant wins; the extended scan runs only after every standard entry misses.
      lookup:
      while (true) {
        if (i >= length) {
          ExtendedAlgorithm[] values2 = ExtendedAlgorithm.values();
          int length2 = values2.length;
          for (int i2 = 0; i2 < length2; i2++) {
            ExtendedAlgorithm extended = values2[i2];
            if (extended.coseId == coseValue) {
              algorithmId = extended;
              break lookup;
            }
          }
          // Reached when neither enum has a matching coseId, so an unknown value never yields an
          // instance.
          throw new AlgorithmLookupException(androidx.concurrent.futures.a_2.f(coseValue, "Algorithm with COSE value ", " not supported"));
        } else if (values[i].coseId != coseValue) {
          i++;
        } else {
          algorithmId = values[i];
          break;
        }
      }
    }
    return new CoseAlgorithm(algorithmId);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (!(other instanceof CoseAlgorithm)) {
      return false;
    }
    return ((AlgorithmId) this.algorithm).coseValue() == ((AlgorithmId) ((CoseAlgorithm) other).algorithm).coseValue();
  }

  @Override
  public final int hashCode() {
    // Hashes to 31 plus the COSE value, matching equals, which also compares only that value.
    return Arrays.hashCode(new Object[]{((AlgorithmId) this.algorithm).coseValue()});
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    out.writeInt(((AlgorithmId) this.algorithm).coseValue());
  }
}
