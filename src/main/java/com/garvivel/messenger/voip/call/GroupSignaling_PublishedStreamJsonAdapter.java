package com.garvivel.messenger.voip.call;

import java.lang.reflect.Constructor;

import B1.n_2;

import ib.u_2;

import vb.i_2;

import y3.e_2;

import z8.J_2;
import z8.t_2;
import z8.w_2;

/**
* {@link z8.t_2} for {@link GroupSignaling.PublishedStream}.
*/
public final class GroupSignaling_PublishedStreamJsonAdapter extends t_2 {
    /**
     * Cached defaults constructor, looked up once. Volatile so a reference set on one thread is
     * seen on others; a race only repeats the lookup.
     */
    public volatile Constructor constructorRef;
    public final e_2 options;
    public final t_2 typeAdapter;
    public final t_2 codecAdapter;
    public final t_2 mindexAdapter;

    public GroupSignaling_PublishedStreamJsonAdapter(J_2 moshi) {
        i_2.f(moshi, "moshi");
        // Option indexes 0 to 5. Only type, mid and mindex reject null. mid reuses the String
        // adapter of type, and the two profiles reuse the adapter of codec.
        this.options = e_2.s("type", "codec", "mid", "mindex", "vp9_profile", "h264_profile");
        this.typeAdapter = moshi.b(String.class, u_2.X, "type");
        this.codecAdapter = moshi.b(String.class, u_2.X, "codec");
        this.mindexAdapter = moshi.b(Integer.TYPE, u_2.X, "mindex");
    }

    @Override
    public final GroupSignaling.PublishedStream b(w_2 reader) {
        i_2.f(reader, "reader");
        // Placeholder only. It is passed to the constructor only when mindex is absent, and the
        // constructor then uses its own default.
        Integer _tmp_mindex  = 0;
        int _mask0 = -1;
        String type = null;
        String codec = null;
        String mid = null;
        String vp9Profile = null;
        String h264Profile = null;
        reader.b();
        while (reader.l()) {
             switch (reader.L(this.options)) {
                case -1:
                    reader.P();
                    reader.S();
                    break;
                case 0:
                    type  = (String) this.typeAdapter.b(reader);
                    if (type  == null) {throw B8.e_2.l("type", "type", reader);
                    }
                    break;
                case 1:
                    codec  = (String) this.codecAdapter.b(reader);
                    // Clears bit 1 (value 2): codec was present, even when it is null.
                    _mask0 &= -3;
                    break;
                case 2:
                    mid  = (String) this.typeAdapter.b(reader);
                    if (mid  == null) {throw B8.e_2.l("mid", "mid", reader);
                    }
                    break;
                case 3:
                    _tmp_mindex  = (Integer) this.mindexAdapter.b(reader);
                    if (_tmp_mindex  == null) {throw B8.e_2.l("mindex", "mindex", reader);
                    }
                    // Clears bit 3 (value 8).
                    _mask0 &= -9;
                    break;
                case 4:
                    vp9Profile  = (String) this.codecAdapter.b(reader);
                    _mask0 &= -17;
                    break;
                case 5:
                    h264Profile  = (String) this.codecAdapter.b(reader);
                    _mask0 &= -33;
                    break;
             }
        }
        reader.f();
        // -59 is -1 with bits 2, 8, 16 and 32 cleared (-1 - 58), so every optional key was present
        // and the plain constructor can be used.
        if (_mask0 == -59) {
             if (type  == null) {throw B8.e_2.f("type", "type", reader);
             }  if (mid  == null) {throw B8.e_2.f("mid", "mid", reader);
             }
            return new GroupSignaling.PublishedStream(type , codec , mid , _tmp_mindex .intValue(), vp9Profile , h264Profile );
        } else {
            // Some optional keys are missing. The synthetic constructor takes the mask and a
            // marker argument and applies defaults for the bits still set.
            try {
                Constructor constructorRef = this.constructorRef;
                if (constructorRef == null) {
                    Class intClass = int.class;
                    // Parameter order: six fields, then the int mask, then the marker type.
                    constructorRef = GroupSignaling.PublishedStream.class.getDeclaredConstructor(String.class, String.class, String.class, intClass, String.class, String.class, intClass, B8.e_2.c);
                    this.constructorRef = constructorRef;
                    i_2.e(constructorRef, "also(...)");
                }
                 // Required checks run before the reflective call, so a missing key gives a JSON
                 // error instead of a reflection failure.
                 if (type  == null) {throw B8.e_2.f("type", "type", reader);
                 }  if (mid  == null) {throw B8.e_2.f("mid", "mid", reader);
                 }
                Object newInstance = constructorRef.newInstance(type , codec , mid , _tmp_mindex , vp9Profile , h264Profile , Integer.valueOf(_mask0), null);
                i_2.e(newInstance, "newInstance(...)");
                return (GroupSignaling.PublishedStream) newInstance;
            } catch (Throwable thrown) {
                // Reflection exceptions are passed on unchanged instead of being wrapped.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final void e(z8.z_2 writer, Object o) {
        GroupSignaling.PublishedStream value_ = (GroupSignaling.PublishedStream) o;
        i_2.f(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.o("type");
        this.typeAdapter.e(writer, value_.type);
        writer.o("codec");
        this.codecAdapter.e(writer, value_.codec);
        writer.o("mid");
        this.typeAdapter.e(writer, value_.mid);
        writer.o("mindex");
        this.mindexAdapter.e(writer, Integer.valueOf(value_.mindex));
        writer.o("vp9_profile");
        this.codecAdapter.e(writer, value_.vp9Profile);
        writer.o("h264_profile");
        this.codecAdapter.e(writer, value_.h264Profile);
        writer.f();
    }

    @Override
    public final String toString() {
        return n_2.H(52, "GeneratedJsonAdapter(GroupSignaling.PublishedStream)");
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
