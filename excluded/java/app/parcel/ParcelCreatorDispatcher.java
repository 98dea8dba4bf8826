/*
 * Builds any of 29 parcelable types, plus a fallback type, from a Parcel. The int kind, fixed at
 * construction, chooses both the type createFromParcel reads and the element type newArray
 * allocates. Most kinds follow one pattern: take an end position from c_2.Q, then read int headers
 * while the data position is below it. Each header's low 16 bits pick a local variable and a c_2
 * read call, and unmatched headers go to c_2.P. After the loop, c_2.r is called with the end, and
 * the locals are passed to a constructor or copied onto a fresh options object. Kind 8 instead
 * hands the parcel to the ParcelImpl constructor, and the instance keeps no state besides kind.
 */
package app.parcel;

import H7.BinderFloatParams;
import H7.BinderHolder;
import H7.BoundsParams;
import H7.ChunkParams;
import H7.FloatParams;
import H7.IndexedParams;
import H7.MarkerOptions;
import H7.PairParams;
import H7.PositionParams;
import H7.ViewOptions;

import K7.BundleHolder;
import K7.BundleWrapper;
import K7.EventRecord;
import K7.ItemPayload;
import K7.PlaybackParams;
import K7.ProfileData;
import K7.ValueRecord;

import M7.IntentParams;

import R1.BinderWrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;
import android.view.View;

import androidx.versionedparcelable.ParcelImpl;

import com.facebook.imagepipeline.nativecode.c_2;
import com.google.android.gms.internal.location.zze;
import com.google.android.gms.internal.location.zzek;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import v7.ToggleHelper;

import w7.BinderUtils;
import w7.WrappedObject;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects which type is read.
 */
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Selects the branch in both methods. Values 0 through 28 each name one type, and any other
     * value, including a negative one, takes the IntentParams branch in both switches.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is not rejected here. It is handled later as
     * the IntentParams fallback.
     */
    public ParcelCreatorDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current data position. Headers may come in any
     * order, and an id seen twice keeps the later value because each case only reassigns its
     * local. An id never seen keeps its local's starting value, so an empty span builds the object
     * purely from those starting values.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // kind is final, so repeated calls on one instance always take the same branch.
        switch (this.kind) {
            case 0: {
                // The value from c_2.Q bounds the loop below. Every read moves dataPosition toward
                // it, and the loop stops once the position reaches or passes it.
                int end = c_2.Q(parcel);
                // These locals start at 0, false or null, and that is what the constructor
                // receives for any of ids 1 to 9 missing from the parcel.
                long longField1 = 0;
                long longField8 = 0;
                String stringField4 = null;
                String stringField7 = null;
                WorkSource workSource = null;
                int[] intArray = null;
                String stringField9 = null;
                boolean flagField2 = false;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits as the field id, so a
                    // header of 0x00040002 selects case 2. The full int is still passed as readInt
                    // to the read call.
                    switch ((char) readInt) {
                        case 1:
                            longField1 = c_2.H(readInt, parcel);
                            break;
                        case 2:
                            flagField2 = c_2.x(readInt, parcel);
                            break;
                        case 3:
                            // WorkSource is read through the platform's WorkSource.CREATOR. In
                            // this kind it stays null when id 3 is absent, unlike kind 3, which
                            // starts from an empty instance.
                            workSource = (WorkSource) c_2.i(parcel, readInt, WorkSource.CREATOR);
                            break;
                        case 4:
                            stringField4 = c_2.j(readInt, parcel);
                            break;
                        case 5:
                            intArray = c_2.h(readInt, parcel);
                            break;
                        case 6:
                            flagField6 = c_2.x(readInt, parcel);
                            break;
                        case 7:
                            stringField7 = c_2.j(readInt, parcel);
                            break;
                        // '\b' and '\t' are chars 8 and 9, so these two cases handle field ids 8
                        // and 9.
                        case '\b':
                            longField8 = c_2.H(readInt, parcel);
                            break;
                        case '\t':
                            stringField9 = c_2.j(readInt, parcel);
                            break;
                        default:
                            // Ids outside 1 to 9 reach c_2.P with their header. Nothing else here
                            // moves dataPosition for such a field, so the loop's progress past it
                            // depends on that call.
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                // Runs only once the loop has exited, with the same end value that bounded it.
                c_2.r(end, parcel);
                // Argument order follows the constructor, not the field ids: the WorkSource from
                // id 3 is passed before the string from id 4, and the int array from id 5 comes
                // after it.
                return new LocationRequestParams(longField1, flagField2, workSource, stringField4, intArray, flagField6, stringField7, longField8, stringField9);
            }
            case 1: {
                int end = c_2.Q(parcel);
                int intField1 = 0;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 1 and 2 fill the two ints. Because the test on 2 is inverted, the
                    // unmatched branch sits in the middle, and every id other than 1 or 2 reaches
                    // c_2.P.
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        intField1 = c_2.F(readInt, parcel);
                    } else if (fieldId != 2) {
                        c_2.P(readInt, parcel);
                    } else {
                        intField2 = c_2.F(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // With an empty span, both ints reach the constructor as 0.
                return new ActivityResult(intField1, intField2);
            }
            case 2: {
                int end = c_2.Q(parcel);
                ArrayList listField1 = null;
                String stringField2 = null;
                ArrayList listField3 = null;
                String stringField4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        // Id 1 is read as a list built with ActivityResult.CREATOR, which is the
                        // type kind 1 produces. The list stays null, not empty, when id 1 is
                        // absent.
                        listField1 = c_2.n(parcel, readInt, ActivityResult.CREATOR);
                    } else if (fieldId == 2) {
                        stringField2 = c_2.j(readInt, parcel);
                    } else if (fieldId == 3) {
                        // Id 3 uses a different element creator than id 1, so the two lists hold
                        // different types.
                        listField3 = c_2.n(parcel, readInt, com.google.android.gms.common.internal.g_2.CREATOR);
                    } else if (fieldId != 4) {
                        c_2.P(readInt, parcel);
                    } else {
                        stringField4 = c_2.j(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // The four arguments are in id order 1 to 4, and either list reaches the
                // constructor as null if its id was missing.
                return new SessionParams(listField1, stringField2, listField3, stringField4);
            }
            case 3: {
                int end = c_2.Q(parcel);
                // Both longs start at Long.MAX_VALUE rather than 0, and intField3 starts at 102. A
                // parcel omitting ids 1, 3 or 4 therefore yields those values, not zeros.
                long longField1 = Long.MAX_VALUE;
                long longField4 = Long.MAX_VALUE;
                zze parcelField9 = null;
                int intField3 = 102;
                // The WorkSource starts as a new empty instance, so it is non-null when id 6 is
                // absent. A present id 6 replaces it with whatever c_2.i returns for that field.
                WorkSource workSource = new WorkSource();
                int intField2 = 0;
                int intField7 = 0;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            longField1 = c_2.H(readInt, parcel);
                            break;
                        case 2:
                            intField2 = c_2.F(readInt, parcel);
                            break;
                        case 3:
                            intField3 = c_2.F(readInt, parcel);
                            break;
                        case 4:
                            longField4 = c_2.H(readInt, parcel);
                            break;
                        case 5:
                            flagField5 = c_2.x(readInt, parcel);
                            break;
                        case 6:
                            workSource = (WorkSource) c_2.i(parcel, readInt, WorkSource.CREATOR);
                            break;
                        case 7:
                            intField7 = c_2.F(readInt, parcel);
                            break;
                        // Id 8 shares the default branch, so it is handled exactly like an unknown
                        // id and sets no local. Placing the default label among the cases does not
                        // change which id reaches case 9.
                        case '\b':
                        default:
                            c_2.P(readInt, parcel);
                            break;
                        case '\t':
                            parcelField9 = (zze) c_2.i(parcel, readInt, zze.CREATOR);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The zze from id 9 is the last argument, and it stays null when id 9 is absent.
                return new RequestParams(longField1, intField2, intField3, longField4, flagField5, intField7, workSource, parcelField9);
            }
            case 4: {
                int end = c_2.Q(parcel);
                long longField6 = 0;
                byte byteField7 = 0;
                float floatField8 = 0.0f;
                float floatField9 = 0.0f;
                float floatField4 = 0.0f;
                float floatField5 = 0.0f;
                float[] floatArray = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 2 and 3 have no case here, so they go to c_2.P like any unknown id.
                    switch ((char) readInt) {
                        case 1:
                            // Id 1 is read by hand rather than through a single c_2 call. c_2.J
                            // yields the size, and the position right after that call is saved as
                            // the base for the jump below.
                            int size = c_2.J(readInt, parcel);
                            int dataPosition = parcel.dataPosition();
                            // A zero-length field leaves the array unset
                            if (size != 0) {
                                float[] createFloatArray = parcel.createFloatArray();
                                // The cursor is set to base plus size, however many bytes
                                // createFloatArray consumed. For example, with size 12 and base
                                // 40, the next header is read at position 52.
                                parcel.setDataPosition(dataPosition + size);
                                floatArray = createFloatArray;
                                break;
                            } else {
                                floatArray = null;
                                break;
                            }
                        case 4:
                            floatField4 = c_2.C(readInt, parcel);
                            break;
                        case 5:
                            floatField5 = c_2.C(readInt, parcel);
                            break;
                        case 6:
                            longField6 = c_2.H(readInt, parcel);
                            break;
                        case 7:
                            // The byte from id 7 is read with c_2.z, the same call kind 7 uses for
                            // its flags, and it defaults to 0 here.
                            byteField7 = c_2.z(readInt, parcel);
                            break;
                        case '\b':
                            floatField8 = c_2.C(readInt, parcel);
                            break;
                        case '\t':
                            floatField9 = c_2.C(readInt, parcel);
                            break;
                        default:
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The array goes first, followed by ids 4, 5, 6, 7, 8 and 9 in id order, so ids 8
                // and 9 follow the long and the byte.
                return new OverlayParams(floatArray, floatField4, floatField5, longField6, byteField7, floatField8, floatField9);
            }
            case 5: {
                int end = c_2.Q(parcel);
                long longField2 = 0;
                boolean flagField6 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only ids 2 and 6 are kept. Every other id, including 1, goes to c_2.P, and
                    // an empty span gives 0 and false.
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        longField2 = c_2.H(readInt, parcel);
                    } else if (fieldId != 6) {
                        c_2.P(readInt, parcel);
                    } else {
                        flagField6 = c_2.x(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new TimeoutParams(longField2, flagField6);
            }
            case 6: {
                int end = c_2.Q(parcel);
                int intField2 = 0;
                String stringField4 = null;
                ArrayList listField1 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // The nested negative tests map 1 to the list, 2 to the int and 4 to the
                    // string. Id 3 and any other id fall to c_2.P.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 4) {
                                c_2.P(readInt, parcel);
                            } else {
                                stringField4 = c_2.j(readInt, parcel);
                            }
                        } else {
                            intField2 = c_2.F(readInt, parcel);
                        }
                    } else {
                        // The list elements are built with zzek.CREATOR, and the list stays null
                        // when id 1 is absent.
                        listField1 = c_2.n(parcel, readInt, zzek.CREATOR);
                    }
                }
                c_2.r(end, parcel);
                // The int comes first, then the string and the list, which is not id order.
                return new AccountParams(intField2, stringField4, listField1);
            }
            case 7: {
                int end = c_2.Q(parcel);
                // Each byte flag starts at -1, which is the value ToggleHelper.toBoolean receives
                // for any flag id missing from the parcel.
                byte flagField2 = -1;
                byte flagField3 = -1;
                CameraPosition cameraPosition = null;
                byte flagField6 = -1;
                byte flagField7 = -1;
                byte flagField8 = -1;
                byte flagField9 = -1;
                byte flagField10 = -1;
                byte flagField11 = -1;
                byte flagField12 = -1;
                byte flagField14 = -1;
                byte flagField15 = -1;
                // The boxed Float, Integer and String locals stay null when absent. The primitive
                // intField4 and intField23 default to 0 instead.
                Float floatField16 = null;
                Float floatField17 = null;
                LatLngBounds latLngBounds = null;
                Integer intField20 = null;
                String stringField21 = null;
                byte flagField19 = -1;
                int intField4 = 0;
                int intField23 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // '\n' is 10 and '\f' is 12. Ids 1, 13 and 22, and any id above 23, have no
                    // case and reach c_2.P.
                    switch ((char) readInt) {
                        case 2:
                            flagField2 = c_2.z(readInt, parcel);
                            break;
                        case 3:
                            flagField3 = c_2.z(readInt, parcel);
                            break;
                        case 4:
                            intField4 = c_2.F(readInt, parcel);
                            break;
                        case 5:
                            cameraPosition = (CameraPosition) c_2.i(parcel, readInt, CameraPosition.CREATOR);
                            break;
                        case 6:
                            flagField6 = c_2.z(readInt, parcel);
                            break;
                        case 7:
                            flagField7 = c_2.z(readInt, parcel);
                            break;
                        case '\b':
                            flagField8 = c_2.z(readInt, parcel);
                            break;
                        case '\t':
                            flagField9 = c_2.z(readInt, parcel);
                            break;
                        case '\n':
                            flagField10 = c_2.z(readInt, parcel);
                            break;
                        case 11:
                            flagField11 = c_2.z(readInt, parcel);
                            break;
                        case '\f':
                            flagField12 = c_2.z(readInt, parcel);
                            break;
                        case 14:
                            flagField14 = c_2.z(readInt, parcel);
                            break;
                        case 15:
                            flagField15 = c_2.z(readInt, parcel);
                            break;
                        case 16:
                            floatField16 = c_2.D(readInt, parcel);
                            break;
                        case 17:
                            floatField17 = c_2.D(readInt, parcel);
                            break;
                        case 18:
                            latLngBounds = (LatLngBounds) c_2.i(parcel, readInt, LatLngBounds.CREATOR);
                            break;
                        case 19:
                            flagField19 = c_2.z(readInt, parcel);
                            break;
                        case 20:
                            intField20 = c_2.G(readInt, parcel);
                            break;
                        case 21:
                            stringField21 = c_2.j(readInt, parcel);
                            break;
                        case 23:
                            intField23 = c_2.F(readInt, parcel);
                            break;
                        default:
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The options object comes from the int constructor and is then filled field by
                // field. Every assignment below runs no matter which ids were present.
                GoogleMapOptions googleMapOptions = new GoogleMapOptions(0);
                // c is first set to -1, and B, C, D, F and G to null, but each is overwritten
                // below from the locals. So c ends as 0, not -1, when id 4 is absent, and the null
                // presets only survive through null locals.
                googleMapOptions.c = -1;
                googleMapOptions.B = null;
                googleMapOptions.C = null;
                googleMapOptions.D = null;
                googleMapOptions.F = null;
                googleMapOptions.G = null;
                // Each of the twelve byte flags (ids 2, 3, 6 to 12, 14, 15 and 19) passes through
                // ToggleHelper.toBoolean. The int, Float, camera, bounds and string locals are
                // stored directly.
                googleMapOptions.a = ToggleHelper.toBoolean(flagField2);
                googleMapOptions.b = ToggleHelper.toBoolean(flagField3);
                googleMapOptions.c = intField4;
                googleMapOptions.d = cameraPosition;
                googleMapOptions.e = ToggleHelper.toBoolean(flagField6);
                googleMapOptions.f = ToggleHelper.toBoolean(flagField7);
                googleMapOptions.g = ToggleHelper.toBoolean(flagField8);
                googleMapOptions.r = ToggleHelper.toBoolean(flagField9);
                googleMapOptions.w = ToggleHelper.toBoolean(flagField10);
                googleMapOptions.x = ToggleHelper.toBoolean(flagField11);
                googleMapOptions.y = ToggleHelper.toBoolean(flagField12);
                googleMapOptions.z = ToggleHelper.toBoolean(flagField14);
                googleMapOptions.A = ToggleHelper.toBoolean(flagField15);
                googleMapOptions.B = floatField16;
                googleMapOptions.C = floatField17;
                googleMapOptions.D = latLngBounds;
                googleMapOptions.E = ToggleHelper.toBoolean(flagField19);
                googleMapOptions.F = intField20;
                googleMapOptions.G = stringField21;
                // H receives id 23, the highest id this kind handles, and gets 0 when it is
                // absent.
                googleMapOptions.H = intField23;
                return googleMapOptions;
            }
            case 8:
                // No header loop runs here. All reading is left to the ParcelImpl constructor, so
                // this kind's layout is whatever that constructor expects at the current position.
                return new ParcelImpl(parcel);
            case 9: {
                int end = c_2.Q(parcel);
                LatLng latLng = null;
                float floatField3 = 0.0f;
                float floatField4 = 0.0f;
                float floatField5 = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // Ids 2 to 5 map to the position and three floats. Id 1 is not handled and
                    // goes to c_2.P.
                    if (fieldId == 2) {
                        latLng = (LatLng) c_2.i(parcel, readInt, LatLng.CREATOR);
                    } else if (fieldId == 3) {
                        floatField3 = c_2.C(readInt, parcel);
                    } else if (fieldId == 4) {
                        floatField4 = c_2.C(readInt, parcel);
                    } else if (fieldId != 5) {
                        c_2.P(readInt, parcel);
                    } else {
                        floatField5 = c_2.C(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // A missing id 2 passes a null LatLng to CameraPosition's constructor.
                return new CameraPosition(latLng, floatField3, floatField4, floatField5);
            }
            case 10: {
                int end = c_2.Q(parcel);
                float floatField2 = 0.0f;
                int intField3 = 0;
                int intField4 = 0;
                boolean flagField5 = false;
                BinderHolder binderHolder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // The nested tests map 2 to the float, 3 and 4 to ints, and 5 to the boolean.
                    // Id 6 maps to a BinderHolder read with BinderHolder.CREATOR, the type kind 21
                    // produces.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    if (fieldId != 6) {
                                        c_2.P(readInt, parcel);
                                    } else {
                                        binderHolder = (BinderHolder) c_2.i(parcel, readInt, BinderHolder.CREATOR);
                                    }
                                } else {
                                    flagField5 = c_2.x(readInt, parcel);
                                }
                            } else {
                                intField4 = c_2.F(readInt, parcel);
                            }
                        } else {
                            intField3 = c_2.F(readInt, parcel);
                        }
                    } else {
                        floatField2 = c_2.C(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new PositionParams(floatField2, intField3, intField4, flagField5, binderHolder);
            }
            case 11: {
                int end = c_2.Q(parcel);
                PositionParams positionParams = null;
                double doubleField3 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // Id 2 holds a nested PositionParams, the type kind 10 builds, and id 3
                        // holds a double read with c_2.A.
                        positionParams = (PositionParams) c_2.i(parcel, readInt, PositionParams.CREATOR);
                    } else if (fieldId != 3) {
                        c_2.P(readInt, parcel);
                    } else {
                        doubleField3 = c_2.A(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new BoundsParams(positionParams, doubleField3);
            }
            case 12: {
                int end = c_2.Q(parcel);
                byte[] byteArray = null;
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        intField2 = c_2.F(readInt, parcel);
                    } else if (fieldId == 3) {
                        intField3 = c_2.F(readInt, parcel);
                    } else if (fieldId != 4) {
                        c_2.P(readInt, parcel);
                    } else {
                        // The byte array comes from id 4 but is the first constructor argument,
                        // and it stays null when id 4 is absent.
                        byteArray = c_2.g(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new ChunkParams(byteArray, intField2, intField3);
            }
            case 13: {
                int end = c_2.Q(parcel);
                IBinder binderField3 = null;
                Float floatField4 = null;
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        intField2 = c_2.F(readInt, parcel);
                    } else if (fieldId == 3) {
                        // Id 3 is a raw IBinder read with c_2.E. Id 4 is a boxed Float that stays
                        // null rather than 0 when absent.
                        binderField3 = c_2.E(readInt, parcel);
                    } else if (fieldId != 4) {
                        c_2.P(readInt, parcel);
                    } else {
                        floatField4 = c_2.D(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new BinderFloatParams(intField2, binderField3, floatField4);
            }
            case 14: {
                int end = c_2.Q(parcel);
                Integer intField1 = null;
                Integer intField2 = null;
                Float floatField3 = null;
                Float floatField4 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // All four values are boxed, so each stays null rather than 0 when its id is
                    // missing. The constructor can then tell which ones were sent.
                    if (fieldId == 1) {
                        intField1 = c_2.G(readInt, parcel);
                    } else if (fieldId == 2) {
                        intField2 = c_2.G(readInt, parcel);
                    } else if (fieldId == 3) {
                        floatField3 = c_2.D(readInt, parcel);
                    } else if (fieldId != 4) {
                        c_2.P(readInt, parcel);
                    } else {
                        floatField4 = c_2.D(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new PairParams(intField1, intField2, floatField3, floatField4);
            }
            case 15: {
                int end = c_2.Q(parcel);
                BinderWrapper wrapper = null;
                String stringField2 = null;
                IBinder binderField3 = null;
                int intField5 = 0;
                int intField4 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // Ids 2 to 5 map to the text, the binder and two ints. Id 1 and any other
                        // id reach c_2.P.
                        stringField2 = c_2.j(readInt, parcel);
                    } else if (fieldId == 3) {
                        binderField3 = c_2.E(readInt, parcel);
                    } else if (fieldId != 4) {
                        if (fieldId != 5) {
                            c_2.P(readInt, parcel);
                        } else {
                            intField5 = c_2.F(readInt, parcel);
                        }
                    } else {
                        intField4 = c_2.F(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // The two color presets are overwritten by intField4 and intField5 below. An
                // absent id 4 or 5 therefore leaves 0 in that color, not the preset value.
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.firstColor = -5041134;
                markerOptions.secondColor = -16777216;
                markerOptions.text = stringField2;
                // A null binder gives a null wrapper without calling BinderUtils.asWrapper.
                // Otherwise the result of asWrapper is wrapped in a BinderWrapper.
                if (binderField3 == null) {
                    wrapper = null;
                } else {
                    wrapper = new BinderWrapper(BinderUtils.asWrapper(binderField3));
                }
                markerOptions.wrapper = wrapper;
                markerOptions.firstColor = intField4;
                markerOptions.secondColor = intField5;
                return markerOptions;
            }
            case 16: {
                int end = c_2.Q(parcel);
                LatLng firstLatLng = null;
                LatLng secondLatLng = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // Ids 2 and 3 fill the first and second LatLng in that order. Either one
                        // stays null when absent and is passed to the LatLngBounds constructor as
                        // null.
                        firstLatLng = (LatLng) c_2.i(parcel, readInt, LatLng.CREATOR);
                    } else if (fieldId != 3) {
                        c_2.P(readInt, parcel);
                    } else {
                        secondLatLng = (LatLng) c_2.i(parcel, readInt, LatLng.CREATOR);
                    }
                }
                c_2.r(end, parcel);
                return new LatLngBounds(firstLatLng, secondLatLng);
            }
            case 17: {
                int end = c_2.Q(parcel);
                double doubleField2 = 0.0d;
                double doubleField3 = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        // Id 2 becomes the first LatLng argument, the latitude, and id 3 the
                        // second, the longitude. Both default to 0.0.
                        doubleField2 = c_2.A(readInt, parcel);
                    } else if (fieldId != 3) {
                        c_2.P(readInt, parcel);
                    } else {
                        doubleField3 = c_2.A(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new LatLng(doubleField2, doubleField3);
            }
            case 18: {
                int end = c_2.Q(parcel);
                LatLng latLng = null;
                String stringField3 = null;
                String stringField4 = null;
                IBinder binderField5 = null;
                float floatField6 = 0.0f;
                float floatField7 = 0.0f;
                boolean flagField8 = false;
                boolean flagField9 = false;
                boolean flagField10 = false;
                float floatField11 = 0.0f;
                float floatField15 = 0.0f;
                float floatField13 = 0.0f;
                // floatField14 starts at 1.0 and floatField12 at 0.5, while every other float
                // starts at 0.0. These starting values are what reach viewOptions for any missing
                // float id.
                float floatField14 = 1.0f;
                float floatField21 = 0.0f;
                IBinder binderField18 = null;
                int intField17 = 0;
                int intField19 = 0;
                String stringField20 = null;
                float floatField12 = 0.5f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // '\r' is 13. Ids 1 and 16, and any id above 21, have no case and reach c_2.P.
                    switch ((char) readInt) {
                        case 2:
                            latLng = (LatLng) c_2.i(parcel, readInt, LatLng.CREATOR);
                            break;
                        case 3:
                            stringField3 = c_2.j(readInt, parcel);
                            break;
                        case 4:
                            stringField4 = c_2.j(readInt, parcel);
                            break;
                        case 5:
                            binderField5 = c_2.E(readInt, parcel);
                            break;
                        case 6:
                            floatField6 = c_2.C(readInt, parcel);
                            break;
                        case 7:
                            floatField7 = c_2.C(readInt, parcel);
                            break;
                        case '\b':
                            flagField8 = c_2.x(readInt, parcel);
                            break;
                        case '\t':
                            flagField9 = c_2.x(readInt, parcel);
                            break;
                        case '\n':
                            flagField10 = c_2.x(readInt, parcel);
                            break;
                        case 11:
                            floatField11 = c_2.C(readInt, parcel);
                            break;
                        case '\f':
                            floatField12 = c_2.C(readInt, parcel);
                            break;
                        case '\r':
                            floatField13 = c_2.C(readInt, parcel);
                            break;
                        case 14:
                            floatField14 = c_2.C(readInt, parcel);
                            break;
                        case 15:
                            floatField15 = c_2.C(readInt, parcel);
                            break;
                        case 17:
                            intField17 = c_2.F(readInt, parcel);
                            break;
                        case 18:
                            binderField18 = c_2.E(readInt, parcel);
                            break;
                        case 19:
                            intField19 = c_2.F(readInt, parcel);
                            break;
                        case 20:
                            stringField20 = c_2.j(readInt, parcel);
                            break;
                        case 21:
                            floatField21 = c_2.C(readInt, parcel);
                            break;
                        default:
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The presets assigned here are all overwritten further down, so only the locals'
                // starting values matter. For example, firstFloat ends as 0.0 when id 6 is absent
                // even though it is preset to 0.5, and secondFlag ends false when id 9 is absent.
                ViewOptions viewOptions = new ViewOptions(0);
                viewOptions.firstFloat = 0.5f;
                viewOptions.secondFloat = 1.0f;
                viewOptions.secondFlag = true;
                viewOptions.thirdFlag = false;
                viewOptions.thirdFloat = 0.0f;
                viewOptions.fourthFloat = 0.5f;
                viewOptions.fifthFloat = 0.0f;
                viewOptions.sixthFloat = 1.0f;
                viewOptions.firstInt = 0;
                viewOptions.position = latLng;
                viewOptions.firstText = stringField3;
                viewOptions.secondText = stringField4;
                BinderWrapper wrapper;
                // binderField5 is checked for null first, so asWrapper only sees a non-null binder
                // on this path.
                if (binderField5 == null) {
                    wrapper = null;
                } else {
                    wrapper = new BinderWrapper(BinderUtils.asWrapper(binderField5));
                }
                viewOptions.wrapper = wrapper;
                viewOptions.firstFloat = floatField6;
                viewOptions.secondFloat = floatField7;
                viewOptions.firstFlag = flagField8;
                viewOptions.secondFlag = flagField9;
                viewOptions.thirdFlag = flagField10;
                viewOptions.thirdFloat = floatField11;
                viewOptions.fourthFloat = floatField12;
                viewOptions.fifthFloat = floatField13;
                viewOptions.sixthFloat = floatField14;
                viewOptions.seventhFloat = floatField15;
                // secondInt takes id 19 and firstInt takes id 17. These two assignments touch
                // different fields, so their order does not matter.
                viewOptions.secondInt = intField19;
                viewOptions.firstInt = intField17;
                // binderField18 goes to asWrapper even when null, and view is set only when the
                // result is non-null. The unwrapped object is then cast to View, which throws
                // ClassCastException if BinderUtils.unwrap returns another type.
                WrappedObject viewWrapper = BinderUtils.asWrapper(binderField18);
                viewOptions.view = viewWrapper == null ? null : (View) BinderUtils.unwrap(viewWrapper);
                viewOptions.thirdText = stringField20;
                viewOptions.eighthFloat = floatField21;
                return viewOptions;
            }
            case 19: {
                int end = c_2.Q(parcel);
                int intField2 = 0;
                Float floatField3 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // Id 2 fills the int and id 3 a boxed Float. Any other id goes to c_2.P.
                    if (fieldId == 2) {
                        intField2 = c_2.F(readInt, parcel);
                    } else if (fieldId != 3) {
                        c_2.P(readInt, parcel);
                    } else {
                        floatField3 = c_2.D(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // The Float stays null when id 3 is absent, while the int falls back to 0.
                return new FloatParams(intField2, floatField3);
            }
            case 20: {
                int end = c_2.Q(parcel);
                MarkerOptions markerOptions = null;
                int intField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 2) {
                        intField2 = c_2.F(readInt, parcel);
                    } else if (fieldId == 3) {
                        intField3 = c_2.F(readInt, parcel);
                    } else if (fieldId != 4) {
                        c_2.P(readInt, parcel);
                    } else {
                        // Id 4 is a nested MarkerOptions, the type kind 15 builds. It is read
                        // under the highest id but passed last to the constructor.
                        markerOptions = (MarkerOptions) c_2.i(parcel, readInt, MarkerOptions.CREATOR);
                    }
                }
                c_2.r(end, parcel);
                return new IndexedParams(intField2, intField3, markerOptions);
            }
            case 21: {
                int end = c_2.Q(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only id 2 is kept, so a BinderHolder built from an empty span holds a null
                    // binder.
                    if (((char) readInt) != 2) {
                        c_2.P(readInt, parcel);
                    } else {
                        binder = c_2.E(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new BinderHolder(binder);
            }
            case 22: {
                int end = c_2.Q(parcel);
                // EventRecord is the type kind 27 builds, and ItemPayload, read at ids 8, 10 and
                // 12, is the type kind 25 builds.
                EventRecord eventRecord = null;
                String stringField2 = null;
                String stringField3 = null;
                String stringField7 = null;
                ItemPayload itemPayload8 = null;
                ItemPayload itemPayload10 = null;
                ItemPayload itemPayload12 = null;
                boolean flagField6 = false;
                long longField5 = 0;
                long longField9 = 0;
                long longField11 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 2 to 12 each map to exactly one local. Id 1 and any id above 12 go to
                    // c_2.P.
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = c_2.j(readInt, parcel);
                            break;
                        case 3:
                            stringField3 = c_2.j(readInt, parcel);
                            break;
                        case 4:
                            eventRecord = (EventRecord) c_2.i(parcel, readInt, EventRecord.CREATOR);
                            break;
                        case 5:
                            longField5 = c_2.H(readInt, parcel);
                            break;
                        case 6:
                            flagField6 = c_2.x(readInt, parcel);
                            break;
                        case 7:
                            stringField7 = c_2.j(readInt, parcel);
                            break;
                        case '\b':
                            itemPayload8 = (ItemPayload) c_2.i(parcel, readInt, ItemPayload.CREATOR);
                            break;
                        case '\t':
                            longField9 = c_2.H(readInt, parcel);
                            break;
                        case '\n':
                            itemPayload10 = (ItemPayload) c_2.i(parcel, readInt, ItemPayload.CREATOR);
                            break;
                        case 11:
                            longField11 = c_2.H(readInt, parcel);
                            break;
                        case '\f':
                            itemPayload12 = (ItemPayload) c_2.i(parcel, readInt, ItemPayload.CREATOR);
                            break;
                        default:
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The arguments follow id order from 2 to 12, with each ItemPayload followed by
                // the long of the next id.
                return new PlaybackParams(stringField2, stringField3, eventRecord, longField5, flagField6, stringField7, itemPayload8, longField9, itemPayload10, longField11, itemPayload12);
            }
            case 23: {
                int end = c_2.Q(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // This kind reads its Bundle from id 1, while kind 24 reads the same shape
                    // from id 2. A Bundle under the other id goes to c_2.P and is not stored.
                    if (((char) readInt) != 1) {
                        c_2.P(readInt, parcel);
                    } else {
                        bundle = c_2.f(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // The Bundle comes from c_2.f and stays null when id 1 is absent.
                return new BundleHolder(bundle);
            }
            case 24: {
                int end = c_2.Q(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    if (((char) readInt) != 2) {
                        c_2.P(readInt, parcel);
                    } else {
                        // Only id 2 is kept here, and every other id, including 1, goes to c_2.P.
                        bundle = c_2.f(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new BundleWrapper(bundle);
            }
            case 25: {
                int end = c_2.Q(parcel);
                String stringField2 = null;
                BundleWrapper bundleWrapper = null;
                String stringField4 = null;
                long longField5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    c_2.P(readInt, parcel);
                                } else {
                                    longField5 = c_2.H(readInt, parcel);
                                }
                            } else {
                                stringField4 = c_2.j(readInt, parcel);
                            }
                        } else {
                            // Id 3 is a BundleWrapper, the type kind 24 builds, read through its
                            // CREATOR.
                            bundleWrapper = (BundleWrapper) c_2.i(parcel, readInt, BundleWrapper.CREATOR);
                        }
                    } else {
                        stringField2 = c_2.j(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                // The arguments follow id order 2 to 5, and the long defaults to 0.
                return new ItemPayload(stringField2, bundleWrapper, stringField4, longField5);
            }
            case 26: {
                int end = c_2.Q(parcel);
                String stringField1 = null;
                long longField2 = 0;
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    // Id 1 is the string, id 2 the long and id 3 the int. The constructor receives
                    // them in that same order.
                    if (fieldId == 1) {
                        stringField1 = c_2.j(readInt, parcel);
                    } else if (fieldId == 2) {
                        longField2 = c_2.H(readInt, parcel);
                    } else if (fieldId != 3) {
                        c_2.P(readInt, parcel);
                    } else {
                        intField3 = c_2.F(readInt, parcel);
                    }
                }
                c_2.r(end, parcel);
                return new ValueRecord(stringField1, longField2, intField3);
            }
            case 27: {
                int end = c_2.Q(parcel);
                long longField3 = 0;
                String stringField2 = null;
                // Ids 4, 5 and 8 use boxed Long, Float and Double read by c_2.I, c_2.D and c_2.B,
                // so they stay null when absent. The primitive long from id 3 defaults to 0
                // instead.
                Long longField4 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                Float floatField5 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            intField1 = c_2.F(readInt, parcel);
                            break;
                        case 2:
                            stringField2 = c_2.j(readInt, parcel);
                            break;
                        case 3:
                            longField3 = c_2.H(readInt, parcel);
                            break;
                        case 4:
                            longField4 = c_2.I(readInt, parcel);
                            break;
                        case 5:
                            floatField5 = c_2.D(readInt, parcel);
                            break;
                        case 6:
                            stringField6 = c_2.j(readInt, parcel);
                            break;
                        case 7:
                            stringField7 = c_2.j(readInt, parcel);
                            break;
                        case '\b':
                            doubleField8 = c_2.B(readInt, parcel);
                            break;
                        default:
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The arguments follow id order 1 to 8, so the boxed values from ids 4, 5 and 8
                // sit among the strings.
                return new EventRecord(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            case 28: {
                int end = c_2.Q(parcel);
                long longField6 = 0;
                // The strings for ids 25, 26, 31 and 36 start as "" rather than null, so an absent
                // one reaches ProfileData as "". All other strings start as null.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                String stringField19 = null;
                Boolean booleanField21 = null;
                ArrayList listField23 = null;
                String stringField24 = null;
                String stringField27 = null;
                String stringField35 = null;
                // Some starting values are not zero: ids 9 and 16 start true, id 11 starts at
                // -2147483648 and id 30 at 100. These pass through unchanged when their ids are
                // absent.
                boolean flagField9 = true;
                boolean flagField10 = false;
                long longField11 = -2147483648L;
                boolean flagField16 = true;
                boolean flagField18 = false;
                int intField15 = 0;
                long longField7 = 0;
                long longField13 = 0;
                long longField14 = 0;
                long longField22 = 0;
                long longField29 = 0;
                long longField34 = 0;
                boolean flagField28 = false;
                int intField30 = 100;
                int intField32 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // ' ' is 32, '\"' is 34, '#' is 35 and '$' is 36. Ids 1, 17, 20 and 33, and
                    // any id above 36, have no case and go to c_2.P.
                    switch ((char) readInt) {
                        case 2:
                            stringField2 = c_2.j(readInt, parcel);
                            break;
                        case 3:
                            stringField3 = c_2.j(readInt, parcel);
                            break;
                        case 4:
                            stringField4 = c_2.j(readInt, parcel);
                            break;
                        case 5:
                            stringField5 = c_2.j(readInt, parcel);
                            break;
                        case 6:
                            longField6 = c_2.H(readInt, parcel);
                            break;
                        case 7:
                            longField7 = c_2.H(readInt, parcel);
                            break;
                        case '\b':
                            stringField8 = c_2.j(readInt, parcel);
                            break;
                        case '\t':
                            flagField9 = c_2.x(readInt, parcel);
                            break;
                        case '\n':
                            flagField10 = c_2.x(readInt, parcel);
                            break;
                        case 11:
                            longField11 = c_2.H(readInt, parcel);
                            break;
                        case '\f':
                            stringField12 = c_2.j(readInt, parcel);
                            break;
                        case '\r':
                            longField13 = c_2.H(readInt, parcel);
                            break;
                        case 14:
                            longField14 = c_2.H(readInt, parcel);
                            break;
                        case 15:
                            intField15 = c_2.F(readInt, parcel);
                            break;
                        case 16:
                            flagField16 = c_2.x(readInt, parcel);
                            break;
                        case 18:
                            flagField18 = c_2.x(readInt, parcel);
                            break;
                        case 19:
                            stringField19 = c_2.j(readInt, parcel);
                            break;
                        case 21:
                            // c_2.y fills a boxed Boolean, so id 21 can reach ProfileData as null,
                            // unlike the primitive flags.
                            booleanField21 = c_2.y(readInt, parcel);
                            break;
                        case 22:
                            longField22 = c_2.H(readInt, parcel);
                            break;
                        case 23:
                            // Id 23 is read as a list by c_2.l and stays null when absent.
                            listField23 = c_2.l(readInt, parcel);
                            break;
                        case 24:
                            stringField24 = c_2.j(readInt, parcel);
                            break;
                        case 25:
                            stringField25 = c_2.j(readInt, parcel);
                            break;
                        case 26:
                            stringField26 = c_2.j(readInt, parcel);
                            break;
                        case 27:
                            stringField27 = c_2.j(readInt, parcel);
                            break;
                        case 28:
                            flagField28 = c_2.x(readInt, parcel);
                            break;
                        case 29:
                            longField29 = c_2.H(readInt, parcel);
                            break;
                        case 30:
                            intField30 = c_2.F(readInt, parcel);
                            break;
                        case 31:
                            stringField31 = c_2.j(readInt, parcel);
                            break;
                        case ' ':
                            intField32 = c_2.F(readInt, parcel);
                            break;
                        case '\"':
                            longField34 = c_2.H(readInt, parcel);
                            break;
                        case '#':
                            stringField35 = c_2.j(readInt, parcel);
                            break;
                        case '$':
                            stringField36 = c_2.j(readInt, parcel);
                            break;
                        default:
                            c_2.P(readInt, parcel);
                            break;
                    }
                }
                c_2.r(end, parcel);
                // The arguments follow id order and skip the ids that have no case, so the
                // position of a value in this call is not its id.
                return new ProfileData(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, flagField9, flagField10, longField11, stringField12, longField13, longField14, intField15, flagField16, flagField18, stringField19, booleanField21, longField22, listField23, stringField24, stringField25, stringField26, stringField27, flagField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36);
            }
            default: {
                // This branch is reached for any kind outside 0 to 28. It reads two ints from ids
                // 1 and 2 and an Intent from id 3 through Intent.CREATOR.
                int end = c_2.Q(parcel);
                int intField1 = 0;
                int intField2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char fieldId = (char) readInt;
                    if (fieldId == 1) {
                        intField1 = c_2.F(readInt, parcel);
                    } else if (fieldId == 2) {
                        intField2 = c_2.F(readInt, parcel);
                    } else if (fieldId != 3) {
                        c_2.P(readInt, parcel);
                    } else {
                        intent = (Intent) c_2.i(parcel, readInt, Intent.CREATOR);
                    }
                }
                c_2.r(end, parcel);
                // A missing id 3 passes a null Intent, and missing ids 1 or 2 pass 0.
                return new IntentParams(intField1, intField2, intent);
            }
        }
    }

    /**
     * Each case returns the element type that the same kind's createFromParcel branch constructs,
     * so storing those results in the array cannot raise ArrayStoreException. A negative size
     * throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new LocationRequestParams[size];
            case 1:
                return new ActivityResult[size];
            case 2:
                return new SessionParams[size];
            case 3:
                return new RequestParams[size];
            case 4:
                return new OverlayParams[size];
            case 5:
                return new TimeoutParams[size];
            case 6:
                return new AccountParams[size];
            case 7:
                return new GoogleMapOptions[size];
            case 8:
                return new ParcelImpl[size];
            case 9:
                return new CameraPosition[size];
            case 10:
                return new PositionParams[size];
            case 11:
                return new BoundsParams[size];
            case 12:
                return new ChunkParams[size];
            case 13:
                return new BinderFloatParams[size];
            case 14:
                return new PairParams[size];
            case 15:
                return new MarkerOptions[size];
            case 16:
                return new LatLngBounds[size];
            case 17:
                return new LatLng[size];
            case 18:
                return new ViewOptions[size];
            case 19:
                return new FloatParams[size];
            case 20:
                return new IndexedParams[size];
            case 21:
                return new BinderHolder[size];
            case 22:
                return new PlaybackParams[size];
            case 23:
                return new BundleHolder[size];
            case 24:
                return new BundleWrapper[size];
            case 25:
                return new ItemPayload[size];
            case 26:
                return new ValueRecord[size];
            case 27:
                return new EventRecord[size];
            case 28:
                return new ProfileData[size];
            // Covers every kind outside 0 to 28, matching the fallback branch of createFromParcel.
            default:
                return new IntentParams[size];
        }
    }
}
