/*
 * Holds one sample of game input values and turns it into bytes for sending, or into a Parcel for
 * passing between Android components. Both byte encoders emit the nine int fields in declaration
 * order, but with different widths, and neither includes timeStramp. The Parcel constructor,
 * readFromParcel and writeToParcel must handle the same ten values in the same order, since a
 * Parcel stores no field names.
 */
package com.elletor.watch.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.elletor.watch.ext.ByteArrayExtKt;
import com.elletor.watch.ext.IntExtKt;

public class GameDataBean implements Parcelable {
    public int x;
    public int y;
    public int Speed;
    public int X_Throw;
    public int Y_Throw;
    public int Speed_Throw;
    public int Count_Throw;
    public int X_Move_Distance;
    public int Y_Move_Distance;
    /**
     * This value is kept in toString and in the Parcel, but neither byte encoder writes it.
     */
    public long timeStramp;

    public GameDataBean(int x, int y, int speed, int xThrow, int yThrow, int speedThrow, int countThrow, int xMoveDistance, int yMoveDistance, long timeStramp) {
        this.x = x;
        this.y = y;
        Speed = speed;
        X_Throw = xThrow;
        Y_Throw = yThrow;
        Speed_Throw = speedThrow;
        Count_Throw = countThrow;
        X_Move_Distance = xMoveDistance;
        Y_Move_Distance = yMoveDistance;
        this.timeStramp=timeStramp;
    }

    public GameDataBean() {
    }
    public byte[] generateSendDataBytes() {
        // Fixed 17-byte layout: eight fields take two bytes each, low byte first, and Count_Throw
        // takes one byte at index 12. Higher bits are dropped. For example, x = 300 (0x012C) gives
        // 0x2C, 0x01; x = 70000 gives 0x70, 0x11; and x = -1 gives 0xFF, 0xFF.
        byte[] bs = new byte[17];
        bs[0] = (byte) (x & 0xff);
        // The shift binds tighter than the mask, so this is (x >> 8) & 0xff, the second-lowest
        // byte.
        bs[1] = (byte) (x >> 8 & 0xff);
        bs[2] = (byte) (y & 0xff);
        bs[3] = (byte) (y >> 8 & 0xff);
        bs[4] = (byte) (Speed & 0xff);
        bs[5] = (byte) (Speed >> 8 & 0xff);
        bs[6] = (byte) (X_Throw & 0xff);
        bs[7] = (byte) (X_Throw >> 8 & 0xff);
        bs[8] = (byte) (Y_Throw & 0xff);
        bs[9] = (byte) (Y_Throw >> 8 & 0xff);
        bs[10] = (byte) (Speed_Throw & 0xff);
        bs[11] = (byte) (Speed_Throw >> 8 & 0xff);
        bs[12] = (byte) (Count_Throw & 0xff);
        bs[13] = (byte) (X_Move_Distance & 0xff);
        bs[14] = (byte) (X_Move_Distance >> 8 & 0xff);
        bs[15] = (byte) (Y_Move_Distance & 0xff);
        bs[16] = (byte) (Y_Move_Distance >> 8 & 0xff);
        return bs;
    }
    public byte[] generateSendDataBytesNew() {

      // Concatenates the per-field arrays from IntExtKt.toByteBig in the same field order as the
      // 17-byte form. Every field asks for width 4 except Count_Throw, which asks for width 1, so
      // the result is 33 bytes if each call returns the width it is given.
      return ByteArrayExtKt.concatAll(IntExtKt.toByteBig(x,4),IntExtKt.toByteBig(y,4),
              IntExtKt.toByteBig(Speed,4),IntExtKt.toByteBig(X_Throw,4),
              IntExtKt.toByteBig(Y_Throw,4),IntExtKt.toByteBig(Speed_Throw,4),
              IntExtKt.toByteBig(Count_Throw,1),IntExtKt.toByteBig(X_Move_Distance,4),
              IntExtKt.toByteBig(Y_Move_Distance,4));
    }

    @Override
    public String toString() {
        return "GameDataBean{" +
                "x=" + x +
                ", y=" + y +
                ", Speed=" + Speed +
                ", X_Throw=" + X_Throw +
                ", Y_Throw=" + Y_Throw +
                ", Speed_Throw=" + Speed_Throw +
                ", Count_Throw=" + Count_Throw +
                ", X_Move_Distance=" + X_Move_Distance +
                ", Y_Move_Distance=" + Y_Move_Distance +
                ", timeStramp=" + timeStramp +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.x);
        dest.writeInt(this.y);
        dest.writeInt(this.Speed);
        dest.writeInt(this.X_Throw);
        dest.writeInt(this.Y_Throw);
        dest.writeInt(this.Speed_Throw);
        dest.writeInt(this.Count_Throw);
        dest.writeInt(this.X_Move_Distance);
        dest.writeInt(this.Y_Move_Distance);
        dest.writeLong(this.timeStramp);
    }

    /**
     * Refills an existing instance and must mirror the write order, or values land in the wrong
     * fields.
     */
    public void readFromParcel(Parcel source) {
        this.x = source.readInt();
        this.y = source.readInt();
        this.Speed = source.readInt();
        this.X_Throw = source.readInt();
        this.Y_Throw = source.readInt();
        this.Speed_Throw = source.readInt();
        this.Count_Throw = source.readInt();
        this.X_Move_Distance = source.readInt();
        this.Y_Move_Distance = source.readInt();
        this.timeStramp = source.readLong();
    }

    /**
     * CREATOR uses this constructor; it reads in exactly the order writeToParcel writes.
     */
    protected GameDataBean(Parcel in) {
        this.x = in.readInt();
        this.y = in.readInt();
        this.Speed = in.readInt();
        this.X_Throw = in.readInt();
        this.Y_Throw = in.readInt();
        this.Speed_Throw = in.readInt();
        this.Count_Throw = in.readInt();
        this.X_Move_Distance = in.readInt();
        this.Y_Move_Distance = in.readInt();
        this.timeStramp = in.readLong();
    }

    /**
     * Android's Parcelable machinery looks up this static field to rebuild single instances and
     * arrays of them.
     */
    public static final Parcelable.Creator<GameDataBean> CREATOR = new Parcelable.Creator<GameDataBean>() {
        @Override
        public GameDataBean createFromParcel(Parcel source) {
            return new GameDataBean(source);
        }

        @Override
        public GameDataBean[] newArray(int size) {
            return new GameDataBean[size];
        }
    };
}
