/*
 * Joins the elements of a list into one string with a separator between them, and also acts as a
 * builder whose separator becomes an Identifier. Fixed instances grouped by a kind number from 0
 * to 4 each hold a short separator string; only kind 4 uses its separator as its toString.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class Joiner {

    public String separator;
    /**
     * Group number set at construction; the no-argument constructor uses 5 and leaves separator
     * null.
     */
    public final int kind;

    public Joiner(String separator, int kind, boolean flag){
        this.kind=kind;
        this.separator=separator;
    }
    public Joiner(){
        this.kind=5;
    }

    public Joiner(String separator,int kind){
        this.kind=kind;
        switch (kind) {
            case 7:
                // A null separator throws NullPointerException here for every kind.
                separator.getClass();
                this.separator=separator;
                break;
            default:
                separator.getClass();
                this.separator=separator;
                break;
        }

    }

    public static CharSequence toCharSequence(Object a) {
        // A null element throws NullPointerException; a CharSequence passes through as is, and
        // anything else is converted with toString.
        Objects.requireNonNull(a);
        if (a instanceof CharSequence) {
            return (CharSequence) a;
        }
        return a.toString();
    }

    public void appendTo(StringBuilder b, Iterator<?> it) {
        try {
            // The first element goes in alone and each later one is preceded by the separator, so
            // [a, b, c] with "," gives a,b,c, and an empty iterator adds nothing.
            if (it.hasNext()) {
                ((Appendable) b).append(toCharSequence(it.next()));
                while (it.hasNext()) {
                    ((Appendable) b).append(this.separator);
                    ((Appendable) b).append(toCharSequence(it.next()));
                }
            }
        } catch (IOException iOException) {
            // The cast to Appendable exposes append's checked IOException, so it must be caught;
            // it is handed to Preconditions2.propagate.
            Preconditions2.propagate(iOException);
        }
    }



    public Identifier build() {
        String str = "";
        // A null separator adds " identifier" to the missing-property list; with a separator set,
        // an Identifier is built from it.
        if (this.separator==null) {
            str = str + " identifier";
        }
        if (str.isEmpty()) {
            return new Identifier(this.separator);
        }
        Preconditions2.fail("Missing required properties:" + str);
        // Reached only if Preconditions2.fail returns.
        return null;
    }




    public static final Joiner GROUP0_1=new Joiner("d", 0, false);
    public static final Joiner GROUP0_2=new Joiner("dd", 0, false);
    public static final Joiner GROUP0_3=new Joiner("", 0, false);
    public static final Joiner GROUP1_1=new Joiner("j", 1, false);
    public static final Joiner GROUP1_2=new Joiner("jj", 1, false);
    public static final Joiner GROUP1_3=new Joiner("h", 1, false);
    public static final Joiner GROUP1_4=new Joiner("hh", 1, false);
    public static final Joiner GROUP1_5=new Joiner("H", 1, false);
    public static final Joiner GROUP1_6=new Joiner("HH", 1, false);
    public static final Joiner GROUP1_7=new Joiner("", 1, false);
    public static final Joiner GROUP2_1=new Joiner("aaaa", 2, false);
    public static final Joiner GROUP2_2=new Joiner("a", 2, false);
    public static final Joiner GROUP2_3=new Joiner("aaaaa", 2, false);
    public static final Joiner GROUP2_4=new Joiner("B", 2, false);
    public static final Joiner GROUP2_5=new Joiner("", 2, false);
    public static final Joiner GROUP3_1=new Joiner("EEEE", 3, false);
    public static final Joiner GROUP3_2=new Joiner("E", 3, false);
    public static final Joiner GROUP3_3=new Joiner("EEEEEE", 3, false);
    public static final Joiner GROUP3_4=new Joiner("EEEEE", 3, false);
    public static final Joiner GROUP3_5=new Joiner("", 3, false);
    public static final Joiner GROUP4_1=new Joiner("VERTICAL", 4, false);
    public static final Joiner GROUP4_2=new Joiner("HORIZONTAL", 4, false);


    public String join(List<?> list) {
        Iterator<?> it = list.iterator();
        StringBuilder sb=new StringBuilder();
        appendTo(sb,it);
        return sb.toString();
    }

    public void setSeparator(String str) {
        if (str != null) {
            this.separator = str;
        } else {
            // A null argument leaves the old separator in place and is reported through
            // ErrorLog.fail.
            ErrorLog.fail("Null identifier");
        }
    }


    @Override
    public String toString(){
        // Kind 4 instances print their separator, so GROUP4_1 prints VERTICAL; every other kind
        // uses Object's default form.
        switch (kind){
            case 4:
                return this.separator;
            default:
                return super.toString();
        }
    }

}
