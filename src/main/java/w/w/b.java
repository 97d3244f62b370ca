/*
 * Writes fields into an Android Parcel and reads them back, framing each field with an int size
 * and an int field id. p opens a field by writing those two ints, a backfills the size of the open
 * field, and i scans headers so that reads start at a requested field. Writers and readers for
 * booleans, ints, strings, byte arrays, char sequences and Parcelables pair up, so each read
 * consumes what its write produced.
 */
package w.w;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class b extends VersionedParcel {
	public final SparseIntArray d_5 = new SparseIntArray();
	public final Parcel e;
	public final int g;
	public final int f;
	public final String h;
	public int k;
	public int i;
	public int j;

	public b(Parcel parcel) {
		// Covers the parcel from its current position to its data size, with an empty prefix.
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new w.e.a<String, Method>(), new w.e.a<String, Method>(), new w.e.a<String, Class>());
	}

	// Writes the size of the field opened by the last p() call into its header.
	@Override
	public void a() {
		int i = this.i;
		// i is -1 until the first p call, so nothing is patched before a field opens. The size
		// counts from the header start: a header at 100 followed by 12 payload bytes stores 120 -
		// 100 = 20.
		if (i >= 0) {
			int n = this.d_5.get(i);
			int dataPosition = this.e.dataPosition();
			this.e.setDataPosition(n);
			this.e.writeInt(dataPosition - n);
			this.e.setDataPosition(dataPosition);
		}
	}

	@Override
	public VersionedParcel b() {
		Parcel parcel = this.e;
		int dataPosition = parcel.dataPosition();
		int offset = j;
		// While j still equals the start, the new instance ends at g instead.
		if (offset == f) {
			offset = g;
		}
		return new b(parcel, dataPosition, offset, h + "  ", a_4, b, c);
	}

	@Override
	public boolean f() {
		return this.e.readInt() != 0;
	}

	@Override
	public byte[] g() {
		int length = this.e.readInt();
		// A length of -1, which r writes for a null array, reads back as null.
		if (length < 0) {
			return null;
		} else {
			byte[] array = new byte[length];
			this.e.readByteArray(array);
			return array;
		}
	}

	@Override
	public CharSequence h() {
		return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e);
	}

	// Walks the field headers until the requested field id is reached or passed.
	@Override
	public boolean i(int fieldId) {
		while (this.j < this.g) {
			final int currentField = this.k;
			if (currentField == fieldId) {
				return true;
			}
			if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) {
				return false;
			}
			// Seeks to the next header and reads its size and id; the position is left at that
			// field's payload, ready for the caller's reads.
			this.e.setDataPosition(this.j);
			final int fieldSize = this.e.readInt();
			this.k = this.e.readInt();
			this.j += fieldSize;
		}
		return this.k == fieldId;
	}

	@Override
	public int j() {
		return this.e.readInt();
	}

	@Override
	public <T extends Parcelable> T l() {
		return this.e.readParcelable(b.class.getClassLoader());
	}

	@Override
	public String n() {
		return this.e.readString();
	}

	@Override
	public void p(final int fieldId) {
		this.a();
		this.i = fieldId;
		this.d_5.put(fieldId, this.e.dataPosition());
		// Placeholder size, overwritten by a when the next field opens.
		this.e.writeInt(0);
		this.e.writeInt(fieldId);
	}

	@Override
	public void q(final boolean b) {
		this.e.writeInt(b ? 1 : 0);
	}

	@Override
	public void r(final byte[] array) {
		if (array != null) {
			this.e.writeInt(array.length);
			this.e.writeByteArray(array);
		} else {
			this.e.writeInt(-1);
		}
	}

	@Override
	public void s(final CharSequence charSequence) {
		TextUtils.writeToParcel(charSequence, this.e, 0);
	}

	@Override
	public void t(final int n) {
		this.e.writeInt(n);
	}

	@Override
	public void u(final Parcelable parcelable) {
		this.e.writeParcelable(parcelable, 0);
	}

	@Override
	public void v(final String s) {
		this.e.writeString(s);
	}

	public b(final Parcel parcel, final int start, final int end, final String prefix, final w.e.a<String, Method> methodCache, final w.e.a<String, Method> otherMethodCache, final w.e.a<String, Class> classCache) {
		super(methodCache, otherMethodCache, classCache);
		this.i = -1;
		this.j = 0;
		this.k = -1;
		this.e = parcel;
		this.f = start;
		this.g = end;
		this.j = start;
		this.h = prefix;
	}
}
