/*
 * Serializes a record of up to seventeen optional StateNode children, several strings, flags and
 * two lists of phone NumberFormat entries through Externalizable. readExternal and writeExternal
 * walk the fields in one fixed order: children 0 to 16, title, revision, description, extras 0 to
 * 4, flagged, itemsA, itemsB, archived, label and verified. Each optional item goes on the wire as
 * a boolean marker followed by its value only when the marker is true. The hasX flags decide what
 * is written, not null checks. Any change to the order in one method must be made in the other, or
 * streams stop round-tripping.
 */
package unnamed;
import com.google.i18n.phonenumbers.Phonemetadata;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public class SyncState implements Externalizable {
  /**
   * Written unconditionally with writeUTF, so it needs a value at write time; its encoded length
   * is limited to 65535 bytes.
   */
  public String title;
  public String description;
  /**
   * extra0 to extra4 are only written when the matching hasExtra flag is true; otherwise the
   * default "" stays local.
   */
  public String extra0;
  public String extra1;
  public String extra2;
  public String extra3;
  public String extra4;
  
  public boolean flagged;
  /**
   * Holds Phonemetadata.NumberFormat elements only; writeExternal casts each element and fails with
   * ClassCastException on anything else.
   */
  public final ArrayList itemsA;
  /**
   * Follows the same element rule as itemsA and is serialized right after it.
   */
  public final ArrayList itemsB;
  
  public boolean archived;
  public String label;
  public boolean verified;
  
  /**
   * Sets no presence flag because title is always serialized.
   */
  public void setTitle(String title) {
    this.title = title;
  }
  
  public void setDescription(String description) {
    this.description = description;
  }
  
  /**
   * The presence flags for the children are listed out of numeric order, but the wire order is
   * always child0 through child16. A caller that assigns a child must also set its flag, or the
   * child is skipped on write.
   */
  public boolean hasChild1;
  public boolean hasChild3;
  public boolean hasChild5;
  public boolean hasChild7;
  public boolean hasChild9;
  public boolean hasChild11;
  public boolean hasChild13;
  public boolean hasChild15;
  public boolean hasChild0;
  public boolean hasChild2;
  public boolean hasChild4;
  public boolean hasChild6;
  public boolean hasChild8;
  public boolean hasChild10;
  public boolean hasChild12;
  public boolean hasChild14;
  public boolean hasChild16;
  public boolean hasExtra1;
  public boolean hasExtra3;
  public boolean hasExtra0;
  public boolean hasExtra2;
  public boolean hasExtra4;
  public boolean hasLabel;
  public int revision;
  /**
   * A child stays null unless it is read or assigned. writeExternal dereferences it whenever its
   * flag is true, so a true flag with a null child throws NullPointerException.
   */
  public StateNode child0;
  public StateNode child1;
  public StateNode child2;
  public StateNode child3;
  public StateNode child4;
  public StateNode child5;
  public StateNode child6;
  public StateNode child7;
  public StateNode child8;
  public StateNode child9;
  public StateNode child10;
  public StateNode child11;
  public StateNode child12;
  public StateNode child13;
  public StateNode child14;
  public StateNode child15;
  public StateNode child16;
  
  /**
   * Gives the always-written title and description an empty value, and leaves every flag false. A
   * fresh instance therefore writes seventeen false markers, then "", 0, "", and so on.
   */
  public SyncState() {
    itemsA = new ArrayList();
    itemsB = new ArrayList();
    flagged = false;
    archived = false;
    verified = false;
    child0 = null;
    child1 = null;
    child2 = null;
    child3 = null;
    child4 = null;
    child5 = null;
    child6 = null;
    child7 = null;
    child8 = null;
    child9 = null;
    child10 = null;
    child11 = null;
    child12 = null;
    child13 = null;
    child14 = null;
    child15 = null;
    child16 = null;
    title = "";
    revision = 0;
    description = "";
    extra0 = "";
    extra1 = "";
    extra2 = "";
    extra3 = "";
    extra4 = "";
    label = "";
  }
  
  @Override
  public final void readExternal(ObjectInput input) throws IOException {
    // Each child is fully read into a new node before its flag and field are set. If
    // node.readExternal throws, hasChild0 stays false.
    boolean present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild0 = true;
      this.child0 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild1 = true;
      this.child1 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild2 = true;
      this.child2 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild3 = true;
      this.child3 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild4 = true;
      this.child4 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild5 = true;
      this.child5 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild6 = true;
      this.child6 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild7 = true;
      this.child7 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild8 = true;
      this.child8 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild9 = true;
      this.child9 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild10 = true;
      this.child10 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild11 = true;
      this.child11 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild12 = true;
      this.child12 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild13 = true;
      this.child13 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild14 = true;
      this.child14 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild15 = true;
      this.child15 = node;
    }
    
    present = input.readBoolean();
    if (present) {
      StateNode node = new StateNode();
      node.readExternal(input);
      this.hasChild16 = true;
      this.child16 = node;
    }
    
    // The fixed fields follow the children: title, revision as a 4-byte int, and description.
    String value = input.readUTF();
    this.setTitle(value);
    int number = input.readInt();
    this.revision = number;
    value = input.readUTF();
    this.setDescription(value);
    // Each extra is a marker followed by the string only when the marker is true. For example,
    // false,true,"x",false,false,false sets only extra1.
    present = input.readBoolean();
    if (present) {
      value = input.readUTF();
      this.hasExtra0 = true;
      this.extra0 = value;
    }
    
    present = input.readBoolean();
    if (present) {
      value = input.readUTF();
      this.hasExtra1 = true;
      this.extra1 = value;
    }
    
    present = input.readBoolean();
    if (present) {
      value = input.readUTF();
      this.hasExtra2 = true;
      this.extra2 = value;
    }
    
    present = input.readBoolean();
    if (present) {
      value = input.readUTF();
      this.hasExtra3 = true;
      this.extra3 = value;
    }
    
    present = input.readBoolean();
    if (present) {
      value = input.readUTF();
      this.hasExtra4 = true;
      this.extra4 = value;
    }
    
    this.flagged = input.readBoolean();
    // A count of zero or less reads no items. Items are appended to whatever itemsA already holds,
    // so reading into a reused instance adds to the earlier entries.
    int count = input.readInt();
    
    int index;
    for(index = 0; index < count; ++index) {
      Phonemetadata.NumberFormat item = new Phonemetadata.NumberFormat();
      item.readExternal(input);
      this.itemsA.add(item);
    }
    
    // The second count reuses number, and itemsB gets the same append behaviour as itemsA.
    number = input.readInt();
    
    for(index = 0; index < number; ++index) {
      Phonemetadata.NumberFormat item = new Phonemetadata.NumberFormat();
      item.readExternal(input);
      this.itemsB.add(item);
    }
    
    this.archived = input.readBoolean();
    // The optional label is the second-to-last item on the wire.
    present = input.readBoolean();
    if (present) {
      value = input.readUTF();
      this.hasLabel = true;
      this.label = value;
    }
    
    // verified is the last value in the stream and has no presence marker.
    present = input.readBoolean();
    this.verified = present;
  }
  
  @Override
  public final void writeExternal(ObjectOutput output) throws IOException {
    // The layout mirrors readExternal step by step. For example, with only hasChild3 set, the
    // stream starts false,false,false,true, then child3's own form, then thirteen false markers
    // before the title.
    boolean present = this.hasChild0;
    output.writeBoolean(present);
    if (this.hasChild0) {
      this.child0.writeExternal(output);
    }
    
    present = this.hasChild1;
    output.writeBoolean(present);
    if (this.hasChild1) {
      this.child1.writeExternal(output);
    }
    
    present = this.hasChild2;
    output.writeBoolean(present);
    if (this.hasChild2) {
      this.child2.writeExternal(output);
    }
    
    present = this.hasChild3;
    output.writeBoolean(present);
    if (this.hasChild3) {
      this.child3.writeExternal(output);
    }
    
    present = this.hasChild4;
    output.writeBoolean(present);
    if (this.hasChild4) {
      this.child4.writeExternal(output);
    }
    
    present = this.hasChild5;
    output.writeBoolean(present);
    if (this.hasChild5) {
      this.child5.writeExternal(output);
    }
    
    present = this.hasChild6;
    output.writeBoolean(present);
    if (this.hasChild6) {
      this.child6.writeExternal(output);
    }
    
    present = this.hasChild7;
    output.writeBoolean(present);
    if (this.hasChild7) {
      this.child7.writeExternal(output);
    }
    
    present = this.hasChild8;
    output.writeBoolean(present);
    if (this.hasChild8) {
      this.child8.writeExternal(output);
    }
    
    present = this.hasChild9;
    output.writeBoolean(present);
    if (this.hasChild9) {
      this.child9.writeExternal(output);
    }
    
    present = this.hasChild10;
    output.writeBoolean(present);
    if (this.hasChild10) {
      this.child10.writeExternal(output);
    }
    
    present = this.hasChild11;
    output.writeBoolean(present);
    if (this.hasChild11) {
      this.child11.writeExternal(output);
    }
    
    present = this.hasChild12;
    output.writeBoolean(present);
    if (this.hasChild12) {
      this.child12.writeExternal(output);
    }
    
    present = this.hasChild13;
    output.writeBoolean(present);
    if (this.hasChild13) {
      this.child13.writeExternal(output);
    }
    
    present = this.hasChild14;
    output.writeBoolean(present);
    if (this.hasChild14) {
      this.child14.writeExternal(output);
    }
    
    present = this.hasChild15;
    output.writeBoolean(present);
    if (this.hasChild15) {
      this.child15.writeExternal(output);
    }
    
    present = this.hasChild16;
    output.writeBoolean(present);
    if (this.hasChild16) {
      this.child16.writeExternal(output);
    }
    
    // writeUTF encodes in modified UTF-8 behind a two-byte length, so a string longer than 65535
    // encoded bytes cannot be written.
    String value = this.title;
    output.writeUTF(value);
    int number = this.revision;
    output.writeInt(number);
    value = this.description;
    output.writeUTF(value);
    present = this.hasExtra0;
    output.writeBoolean(present);
    if (this.hasExtra0) {
      value = this.extra0;
      output.writeUTF(value);
    }
    
    present = this.hasExtra1;
    output.writeBoolean(present);
    if (this.hasExtra1) {
      value = this.extra1;
      output.writeUTF(value);
    }
    
    present = this.hasExtra2;
    output.writeBoolean(present);
    if (this.hasExtra2) {
      value = this.extra2;
      output.writeUTF(value);
    }
    
    present = this.hasExtra3;
    output.writeBoolean(present);
    if (this.hasExtra3) {
      value = this.extra3;
      output.writeUTF(value);
    }
    
    present = this.hasExtra4;
    output.writeBoolean(present);
    if (this.hasExtra4) {
      value = this.extra4;
      output.writeUTF(value);
    }
    
    present = this.flagged;
    output.writeBoolean(present);
    // Each list is written as an int count followed by every element's own externalized form,
    // matching the two count loops in readExternal.
    ArrayList items = this.itemsA;
    number = items.size();
    output.writeInt(number);
    
    int index;
    for(index = 0; index < number; ++index) {
      Phonemetadata.NumberFormat item = (Phonemetadata.NumberFormat)items.get(index);
      item.writeExternal(output);
    }
    
    items = this.itemsB;
    number = items.size();
    output.writeInt(number);
    
    for(index = 0; index < number; ++index) {
      Phonemetadata.NumberFormat item = (Phonemetadata.NumberFormat)items.get(index);
      item.writeExternal(output);
    }
    
    present = this.archived;
    output.writeBoolean(present);
    // The flag is written even when it is false, so readExternal always finds a marker at this
    // point.
    present = this.hasLabel;
    output.writeBoolean(present);
    if (this.hasLabel) {
      value = this.label;
      output.writeUTF(value);
    }
    
    // This is the last value written, and it matches the final readBoolean in readExternal.
    present = this.verified;
    output.writeBoolean(present);
  }
}
