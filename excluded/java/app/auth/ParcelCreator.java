/*
 * Rebuilds authentication-related objects from an Android Parcel, using one Parcelable.Creator
 * whose integer code, fixed at construction, selects both the class built by createFromParcel and
 * the element class of the array from newArray. Six codes read one string and pass it to a
 * fromString parser, rethrowing its checked exception unchecked. Every other code reads a bounded
 * block: it gets an end position, reads int headers until the cursor reaches it, and routes each
 * header by its low 16 bits to a typed read. Some nested fields are built through other classes'
 * CREATOR objects, so one call can read several levels of objects.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.imagepipeline.nativecode.c_2;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

/**
 * One instance serves one layout for its whole life, and the parcel itself carries no code that is
 * checked against that layout. The caller must pick the code that matches what the writer put in
 * the parcel, because the bytes are read with the selected branch's layout either way.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both methods; 0 through 28 each have a branch of their own, and any
     * other value, negative ones included, falls to the default branch, which builds Transport2.
     */
    public final int type;

    /**
     * The code is stored unchecked, so an out-of-range value does not fail here but later selects
     * the Transport2 default in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and returns a new object of the class chosen by
     * type, leaving the cursor past what it consumed so a caller can read the next value. Block
     * branches start every field at its Java default (null, false, 0 or 0L), so any id missing
     * from the parcel reaches the constructor as that default, and a repeated id keeps only its
     * last value.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Dispatch depends only on the stored code and never on parcel contents; adding a class
        // means adding a case here and a matching case in newArray with the same number.
        switch (this.type) {
            // String-coded value: readString returns the next string or null, and the result is
            // handed to fromString without the null guard that case 15 applies.
            case 0: {
                String attString = parcel.readString();
                try {
                    return AttestationFormat.fromString(attString);
                } catch (AttestationFormatException e) {
                    // createFromParcel declares no checked exceptions, so a parse failure must be
                    // wrapped; the RuntimeException carries the original as its cause and leaves
                    // the caller with no partly built object.
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // The value from c_2.Q is used as an absolute parcel position: it bounds the
                // header loop below and is handed back to c_2.r once the loop stops.
                int end = c_2.Q(parcel);
                // Stays false when no header with id 1 appears before end, so an empty block
                // yields an object holding false.
                boolean value = false;
                // The loop ends only when the cursor reaches end, so every branch, the default one
                // included, must move dataPosition forward; a branch that consumed nothing would
                // spin on the same header forever.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as an unsigned value: header
                    // 0x00040001 gives 1 and header 0x00080002 gives 2, so the upper 16 bits never
                    // affect which case runs.
                    switch ((char) header) {
                        case 1: {
                            // The boolean comes from c_2.x given the full header; a second header
                            // with id 1 overwrites the first.
                            value = c_2.x(header, parcel);
                            continue;
                        }
                        default: {
                            // Any id other than 1 is not stored; the header goes to c_2.P and the
                            // loop resumes at whatever position that call leaves.
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                // Called only once the loop has exited, that is, when the cursor is at or past
                // end; the object is built after this call, so an exception from it means no
                // object is returned.
                c_2.r(end, parcel);
                return new BooleanExtension(value);
            }
            case 2: {
                // Same block shape as case 1, but the single id 1 field is a long, read by c_2.H.
                int end = c_2.Q(parcel);
                // Starts at 0L, so a block without id 1 gives a LongExtension of zero, which the
                // result does not distinguish from an explicit zero.
                long value = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.H(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new LongExtension(value);
            }
            case 3: {
                // Identical loop to case 1; only the class receiving the boolean differs, so the
                // two layouts can be told apart only by the creator code.
                int end = c_2.Q(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.x(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new UserPresenceExtension(value);
            }
            case 4: {
                // A fourth copy of the boolean layout, building BooleanValue; the same field id 1
                // and false default apply.
                int end = c_2.Q(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.x(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new BooleanValue(value);
            }
            case 5: {
                // One string field with id 1, read by c_2.j.
                int end = c_2.Q(parcel);
                // Null rather than an empty string is what StringExtension receives when id 1 is
                // absent.
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.j(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new StringExtension(value);
            }
            case 6: {
                // Array-of-byte-arrays layout with one field, id 1, the only branch here that
                // reads the field's contents inline instead of through a single c_2 call.
                int end = c_2.Q(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            // size is the value c_2.J returns for this header, and start records
                            // the position right after that call; the two together give the
                            // position where the field is treated as ending.
                            int size = c_2.J(header, parcel);
                            int start = parcel.dataPosition();
                            // A size of zero is treated as a null field: nothing further is read
                            // and the cursor stays at start, which is already the field end, so
                            // the loop moves on to the next header.
                            if (size == 0) {
                                arrays = null;
                                continue;
                            } else {
                                // The first int of the field is the element count; a negative
                                // count makes new byte[count][] throw NegativeArraySizeException,
                                // and zero gives an empty outer array, not null.
                                int count = parcel.readInt();
                                arrays = new byte[count][];
                                for (int i1 = 0; i1 < count; i1++) {
                                    // Each element is read with Parcel.createByteArray, which
                                    // reads a length-prefixed array, so an element written as null
                                    // comes back as a null slot.
                                    arrays[i1] = parcel.createByteArray();
                                }
                                // Jumps to the recorded field end instead of trusting where the
                                // element reads stopped; with start 100 and size 20 the cursor
                                // moves to 120 even if the reads consumed more or fewer bytes,
                                // which keeps the next header read aligned.
                                parcel.setDataPosition(start + size);
                                continue;
                            }
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new ByteArraysExtension(arrays);
            }
            case 7: {
                // Largest layout here: ids 2 through 12 map one to one, in order, onto the eleven
                // RegistrationOptions constructor arguments, and a header with id 1 finds no case
                // and goes to c_2.P.
                int end = c_2.Q(parcel);
                RelyingParty relyingParty = null;
                PublicKeyCredentialUserEntity user = null;
                byte[] bytes = null;
                ArrayList arrayList = null;
                // Double, and Integer below, are boxed so an absent field reaches the constructor
                // as null rather than as 0.0 or 0, keeping "not sent" apart from zero.
                Double d = null;
                ArrayList arrayList2 = null;
                AuthenticationExtensions authenticationExtensions = null;
                Integer integerValue = null;
                AttestationPreference attestationPreference = null;
                String string = null;
                ExtensionMapHolder extensionMapHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            // Nested objects are delegated to the target class's CREATOR through
                            // c_2.i, and the cast assumes that creator returns that class; that
                            // creator reads its own block, so this loop resumes after the whole
                            // nested value.
                            relyingParty = (RelyingParty) c_2.i(parcel, header, RelyingParty.CREATOR);
                            continue;
                        }
                        case 3: {
                            user = (PublicKeyCredentialUserEntity) c_2.i(parcel, header, PublicKeyCredentialUserEntity.CREATOR);
                            continue;
                        }
                        case 4: {
                            bytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 5: {
                            // List fields are read by c_2.n with the element class's CREATOR; the
                            // raw ArrayList is passed on unchecked, so element types rest on that
                            // creator.
                            arrayList = c_2.n(parcel, header, NamedIntegerValue.CREATOR);
                            continue;
                        }
                        case 6: {
                            d = c_2.B(header, parcel);
                            continue;
                        }
                        case 7: {
                            arrayList2 = c_2.n(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            continue;
                        }
                        case 8: {
                            authenticationExtensions = (AuthenticationExtensions) c_2.i(parcel, header, AuthenticationExtensions.CREATOR);
                            continue;
                        }
                        case 9: {
                            // The Integer from c_2.G keeps null for a missing field, unlike the
                            // primitive int that case 22 reads with c_2.F.
                            integerValue = c_2.G(header, parcel);
                            continue;
                        }
                        case 10: {
                            attestationPreference = (AttestationPreference) c_2.i(parcel, header, AttestationPreference.CREATOR);
                            continue;
                        }
                        case 11: {
                            string = c_2.j(header, parcel);
                            continue;
                        }
                        case 12: {
                            // ExtensionMapHolder is decoded through its CREATOR, which may be an
                            // instance of this class with code 24; the nested block is read in
                            // full before id 13 or later headers are examined.
                            extensionMapHolder = (ExtensionMapHolder) c_2.i(parcel, header, ExtensionMapHolder.CREATOR);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new RegistrationOptions(relyingParty, user, bytes, arrayList, d, arrayList2, authenticationExtensions, integerValue, attestationPreference, string, extensionMapHolder);
            }
            case 8: {
                // Ids 1 through 8 map in order onto the eight CredentialResponse arguments; the
                // three strings are told apart only by id, so swapping two ids would silently swap
                // the values.
                int end = c_2.Q(parcel);
                String firstString = null;
                String secondString = null;
                byte[] bytes = null;
                Transport2 transport2 = null;
                TokenBinding tokenBinding = null;
                ResidentKeyPolicy residentKeyPolicy = null;
                ExtensionHolder extensionHolder = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            firstString = c_2.j(header, parcel);
                            continue;
                        }
                        case 2: {
                            secondString = c_2.j(header, parcel);
                            continue;
                        }
                        case 3: {
                            bytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 4: {
                            // The Transport2 nested here is built by Transport2.CREATOR, which may
                            // be this class under any code outside 0 to 28.
                            transport2 = (Transport2) c_2.i(parcel, header, Transport2.CREATOR);
                            continue;
                        }
                        case 5: {
                            tokenBinding = (TokenBinding) c_2.i(parcel, header, TokenBinding.CREATOR);
                            continue;
                        }
                        case 6: {
                            residentKeyPolicy = (ResidentKeyPolicy) c_2.i(parcel, header, ResidentKeyPolicy.CREATOR);
                            continue;
                        }
                        case 7: {
                            extensionHolder = (ExtensionHolder) c_2.i(parcel, header, ExtensionHolder.CREATOR);
                            continue;
                        }
                        case 8: {
                            thirdString = c_2.j(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new CredentialResponse(firstString, secondString, bytes, transport2, tokenBinding, residentKeyPolicy, extensionHolder, thirdString);
            }
            case 9: {
                // Descriptor layout uses ids 2 to 4; as in case 7, a header with id 1 finds no
                // case here.
                int end = c_2.Q(parcel);
                String string = null;
                byte[] bytes = null;
                ArrayList arrayList3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            string = c_2.j(header, parcel);
                            continue;
                        }
                        case 3: {
                            bytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 4: {
                            // Transport.CREATOR comes from the FIDO common library, so the list
                            // elements are that library's Transport values, not the Transport2
                            // class read elsewhere in this class.
                            arrayList3 = c_2.n(parcel, header, Transport.CREATOR);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new PublicKeyCredentialDescriptor(string, bytes, arrayList3);
            }
            case 10: {
                // Two fields, a string at id 2 and a nullable Integer at id 3, passed to
                // NamedIntegerValue in the same order.
                int end = c_2.Q(parcel);
                String string = null;
                Integer integerValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            string = c_2.j(header, parcel);
                            continue;
                        }
                        case 3: {
                            integerValue = c_2.G(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new NamedIntegerValue(string, integerValue);
            }
            case 11: {
                // Nine fields with ids 2 through 10 passed to AuthenticatorOptions in id order;
                // the last, a Long from c_2.I, is boxed so it can be null when absent.
                int end = c_2.Q(parcel);
                byte[] bytes = null;
                Double d2 = null;
                String firstString = null;
                ArrayList arrayList4 = null;
                Integer integerValue = null;
                AttestationPreference attestationPreference = null;
                String secondString = null;
                ExtensionMapHolder extensionMapHolder = null;
                Long l = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            bytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 3: {
                            d2 = c_2.B(header, parcel);
                            continue;
                        }
                        case 4: {
                            firstString = c_2.j(header, parcel);
                            continue;
                        }
                        case 5: {
                            // Reuses PublicKeyCredentialDescriptor.CREATOR, so each list element
                            // is read by the code chosen for descriptors, case 9 if that creator
                            // is an instance of this class.
                            arrayList4 = c_2.n(parcel, header, PublicKeyCredentialDescriptor.CREATOR);
                            continue;
                        }
                        case 6: {
                            integerValue = c_2.G(header, parcel);
                            continue;
                        }
                        case 7: {
                            attestationPreference = (AttestationPreference) c_2.i(parcel, header, AttestationPreference.CREATOR);
                            continue;
                        }
                        case 8: {
                            secondString = c_2.j(header, parcel);
                            continue;
                        }
                        case 9: {
                            extensionMapHolder = (ExtensionMapHolder) c_2.i(parcel, header, ExtensionMapHolder.CREATOR);
                            continue;
                        }
                        case 10: {
                            l = c_2.I(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new AuthenticatorOptions(bytes, d2, firstString, arrayList4, integerValue, attestationPreference, secondString, extensionMapHolder, l);
            }
            case 12: {
                // Three strings at ids 2, 3 and 4, handed to RelyingParty in that order; absent
                // ones stay null.
                int end = c_2.Q(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            firstString = c_2.j(header, parcel);
                            continue;
                        }
                        case 3: {
                            secondString = c_2.j(header, parcel);
                            continue;
                        }
                        case 4: {
                            thirdString = c_2.j(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new RelyingParty(firstString, secondString, thirdString);
            }
            case 13: {
                // Same string-then-parse shape as case 0, here for CredentialType, with
                // CredentialTypeException wrapped for the same reason.
                String credString = parcel.readString();
                try {
                    return CredentialType.fromString(credString);
                } catch (CredentialTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            case 14: {
                // User entity layout: the byte array has the lowest id, 2, but is passed as the
                // last constructor argument, so read order and argument order differ here.
                int end = c_2.Q(parcel);
                byte[] bytes = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            bytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 3: {
                            firstString = c_2.j(header, parcel);
                            continue;
                        }
                        case 4: {
                            secondString = c_2.j(header, parcel);
                            continue;
                        }
                        case 5: {
                            thirdString = c_2.j(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                // Strings at ids 3, 4 and 5 fill the first three arguments and the id 2 bytes fill
                // the fourth; keep this mapping if either side changes.
                return new PublicKeyCredentialUserEntity(firstString, secondString, thirdString, bytes);
            }
            case 15: {
                // The only string-coded branch that guards against null: a null string from
                // readString is replaced by an empty string before parsing, so
                // AttestationParser.fromString never receives null from this path.
                String formatString = parcel.readString();
                try {
                    return AttestationParser.fromString(formatString == null ? "" : formatString);
                } catch (AttestationParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                // No null guard here: a null from readString reaches TransportParser.fromString
                // unchanged, and any TransportParseException is rethrown unchecked.
                String tranString = parcel.readString();
                try {
                    return TransportParser.fromString(tranString);
                } catch (TransportParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 17: {
                // Two strings at ids 2 and 3, passed to AttestationPreference in id order, each
                // null when absent.
                int end = c_2.Q(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            firstString = c_2.j(header, parcel);
                            continue;
                        }
                        case 3: {
                            secondString = c_2.j(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new AttestationPreference(firstString, secondString);
            }
            case 18: {
                // Another copy of the single-boolean layout, id 1 with a false default, producing
                // ResidentKeyExtension; case 24 reads such an object at its id 4.
                int end = c_2.Q(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.x(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new ResidentKeyExtension(value);
            }
            case 19: {
                // String-coded ExtensionParser value; as in cases 0, 13, 16 and 21, a null string
                // is passed through unchanged.
                String extString = parcel.readString();
                try {
                    return ExtensionParser.fromString(extString);
                } catch (ExtensionParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 20: {
                // One list field at id 1 whose elements are read by
                // CredentialAuthenticatorExtension.CREATOR, the layout of case 22 if that creator
                // is an instance of this class.
                int end = c_2.Q(parcel);
                ArrayList authenticatorExtensions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            authenticatorExtensions = c_2.n(parcel, header, CredentialAuthenticatorExtension.CREATOR);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new CredentialListExtension(authenticatorExtensions);
            }
            case 21: {
                // String-coded AttestationConveyance; ConveyanceParseException is wrapped like the
                // other parse failures so no checked exception escapes.
                String conString = parcel.readString();
                try {
                    return AttestationConveyance.fromString(conString);
                } catch (ConveyanceParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 22: {
                // Primitive fields: an int at id 1 and two shorts at ids 2 and 3, each zero when
                // absent, so a missing field and an explicit 0 look the same.
                int end = c_2.Q(parcel);
                int intValue = 0;
                short firstShort = 0;
                short secondShort = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            intValue = c_2.F(header, parcel);
                            continue;
                        }
                        case 2: {
                            // c_2.S gets the header and 4, the byte width of the single readInt
                            // that follows, before the value is read directly from the parcel.
                            c_2.S(parcel, header, 4);
                            // The short is written as a full int and narrowed by the cast, which
                            // keeps the low 16 bits: 70000 becomes 4464 and 65535 becomes -1.
                            firstShort = (short) parcel.readInt();
                            continue;
                        }
                        case 3: {
                            c_2.S(parcel, header, 4);
                            secondShort = (short) parcel.readInt();
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new CredentialAuthenticatorExtension(intValue, firstShort, secondShort);
            }
            case 23: {
                // Container of four optional nested extensions at ids 1 to 4, each decoded through
                // its own class's CREATOR and left null when absent.
                int end = c_2.Q(parcel);
                CredentialListExtension credentialList = null;
                ByteArrayPairExtension byteArrayPair = null;
                CredentialEnabledExtension credentialEnabled = null;
                ByteArrayBooleanExtension byteArrayBoolean = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            // CredentialListExtension decoding recurses into a list of
                            // authenticator extensions, so this one field can consume many nested
                            // blocks before the loop sees the next header.
                            credentialList = (CredentialListExtension) c_2.i(parcel, header, CredentialListExtension.CREATOR);
                            continue;
                        }
                        case 2: {
                            byteArrayPair = (ByteArrayPairExtension) c_2.i(parcel, header, ByteArrayPairExtension.CREATOR);
                            continue;
                        }
                        case 3: {
                            credentialEnabled = (CredentialEnabledExtension) c_2.i(parcel, header, CredentialEnabledExtension.CREATOR);
                            continue;
                        }
                        case 4: {
                            byteArrayBoolean = (ByteArrayBooleanExtension) c_2.i(parcel, header, ByteArrayBooleanExtension.CREATOR);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new ExtensionHolder(credentialList, byteArrayPair, credentialEnabled, byteArrayBoolean);
            }
            case 24: {
                // Ten optional nested extensions at ids 2 through 11, passed to ExtensionMapHolder
                // in id order; a header with id 1 finds no case.
                int end = c_2.Q(parcel);
                StringValue stringValue = null;
                ExtensionHolderB extensionHolderB = null;
                ResidentKeyExtension residentKey = null;
                BooleanExtension booleanExtension = null;
                LongExtension longExtension = null;
                UserPresenceExtension userPresence = null;
                ExtensionMap extensionMap = null;
                StringExtension stringExtension = null;
                BooleanValue booleanValue = null;
                ByteArraysExtension byteArrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            stringValue = (StringValue) c_2.i(parcel, header, StringValue.CREATOR);
                            continue;
                        }
                        case 3: {
                            extensionHolderB = (ExtensionHolderB) c_2.i(parcel, header, ExtensionHolderB.CREATOR);
                            continue;
                        }
                        case 4: {
                            // ResidentKeyExtension, BooleanExtension, LongExtension,
                            // UserPresenceExtension, StringExtension, BooleanValue and
                            // ByteArraysExtension here match classes built by codes 18, 1, 2, 3,
                            // 5, 4 and 6 of this class.
                            residentKey = (ResidentKeyExtension) c_2.i(parcel, header, ResidentKeyExtension.CREATOR);
                            continue;
                        }
                        case 5: {
                            booleanExtension = (BooleanExtension) c_2.i(parcel, header, BooleanExtension.CREATOR);
                            continue;
                        }
                        case 6: {
                            longExtension = (LongExtension) c_2.i(parcel, header, LongExtension.CREATOR);
                            continue;
                        }
                        case 7: {
                            userPresence = (UserPresenceExtension) c_2.i(parcel, header, UserPresenceExtension.CREATOR);
                            continue;
                        }
                        case 8: {
                            // ExtensionMap, StringValue and ExtensionHolderB are decoded only
                            // through their own CREATOR objects, none of which is among the codes
                            // listed in newArray.
                            extensionMap = (ExtensionMap) c_2.i(parcel, header, ExtensionMap.CREATOR);
                            continue;
                        }
                        case 9: {
                            stringExtension = (StringExtension) c_2.i(parcel, header, StringExtension.CREATOR);
                            continue;
                        }
                        case 10: {
                            booleanValue = (BooleanValue) c_2.i(parcel, header, BooleanValue.CREATOR);
                            continue;
                        }
                        case 11: {
                            byteArrays = (ByteArraysExtension) c_2.i(parcel, header, ByteArraysExtension.CREATOR);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new ExtensionMapHolder(stringValue, extensionHolderB, residentKey, booleanExtension, longExtension, userPresence, extensionMap, stringExtension, booleanValue, byteArrays);
            }
            case 25: {
                int end = c_2.Q(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.x(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new CredentialEnabledExtension(value);
            }
            case 26: {
                // Single boolean at id 1 with a false default, building
                // CredentialEnabledExtension, the object case 23 expects at its id 3.
                int end = c_2.Q(parcel);
                // Two byte arrays at ids 1 and 2 passed in id order; either is null when its id is
                // absent.
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            firstBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 2: {
                            secondBytes = c_2.g(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new ByteArrayPairExtension(firstBytes, secondBytes);
            }
            case 27: {
                // The boolean has id 1 and the bytes id 2, but ByteArrayBooleanExtension takes the
                // bytes first, so the arguments are given in the reverse of the id order.
                int end = c_2.Q(parcel);
                byte[] bytes = null;
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            value = c_2.x(header, parcel);
                            continue;
                        }
                        case 2: {
                            bytes = c_2.g(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new ByteArrayBooleanExtension(bytes, value);
            }
            case 28: {
                // Five byte arrays at ids 2 through 6 passed to TokenBinding in id order; any
                // absent id leaves a null in that position.
                int end = c_2.Q(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                byte[] fourthBytes = null;
                byte[] fifthBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            firstBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 3: {
                            secondBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 4: {
                            thirdBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 5: {
                            fourthBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 6: {
                            fifthBytes = c_2.g(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new TokenBinding(firstBytes, secondBytes, thirdBytes, fourthBytes, fifthBytes);
            }
            // Reached for any code outside 0 to 28: three byte arrays at ids 2 to 4 and a string
            // array at id 5 read by c_2.k, all null when absent, building Transport2.
            default: {
                int end = c_2.Q(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2: {
                            firstBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 3: {
                            secondBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 4: {
                            thirdBytes = c_2.g(header, parcel);
                            continue;
                        }
                        case 5: {
                            strings = c_2.k(header, parcel);
                            continue;
                        }
                        default: {
                            c_2.P(header, parcel);
                            continue;
                        }
                    }
                }
                c_2.r(end, parcel);
                return new Transport2(firstBytes, secondBytes, thirdBytes, strings);
            }
        }
    }
    /**
     * Allocates an array of length i whose element class matches the one createFromParcel builds
     * for the same code, so typed-array reads get the right runtime type; a negative i makes the
     * allocation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Keep these cases in step with createFromParcel: a code whose two branches named
        // different classes would return arrays that could not hold the objects created.
        switch (this.type) {
            case 0: {
                return new AttestationFormat[i];
            }
            case 1: {
                return new BooleanExtension[i];
            }
            case 2: {
                return new LongExtension[i];
            }
            case 3: {
                return new UserPresenceExtension[i];
            }
            case 4: {
                return new BooleanValue[i];
            }
            case 5: {
                return new StringExtension[i];
            }
            case 6: {
                return new ByteArraysExtension[i];
            }
            case 7: {
                return new RegistrationOptions[i];
            }
            case 8: {
                return new CredentialResponse[i];
            }
            case 9: {
                return new PublicKeyCredentialDescriptor[i];
            }
            case 10: {
                return new NamedIntegerValue[i];
            }
            case 11: {
                return new AuthenticatorOptions[i];
            }
            case 12: {
                return new RelyingParty[i];
            }
            case 13: {
                return new CredentialType[i];
            }
            case 14: {
                return new PublicKeyCredentialUserEntity[i];
            }
            case 15: {
                return new AttestationParser[i];
            }
            case 16: {
                return new TransportParser[i];
            }
            case 17: {
                return new AttestationPreference[i];
            }
            case 18: {
                return new ResidentKeyExtension[i];
            }
            case 19: {
                return new ExtensionParser[i];
            }
            case 20: {
                return new CredentialListExtension[i];
            }
            case 21: {
                return new AttestationConveyance[i];
            }
            case 22: {
                return new CredentialAuthenticatorExtension[i];
            }
            case 23: {
                return new ExtensionHolder[i];
            }
            case 24: {
                return new ExtensionMapHolder[i];
            }
            case 25: {
                return new CredentialEnabledExtension[i];
            }
            case 26: {
                return new ByteArrayPairExtension[i];
            }
            case 27: {
                return new ByteArrayBooleanExtension[i];
            }
            case 28: {
                return new TokenBinding[i];
            }
            // Mirrors the default of createFromParcel, so out-of-range codes stay consistent and
            // both build or allocate Transport2.
            default: {
                return new Transport2[i];
            }
        }
    }
}
