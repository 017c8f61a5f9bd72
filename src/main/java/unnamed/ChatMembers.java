/*
 * Holds four final fields for a chat: an admin, the local member, and two lists of members.
 * Equality, hashing and text output are all built from these four fields.
 */
package unnamed;

public final class ChatMembers
{
    public final ChatMember admin;

    public final ChatMember self;

    public final ItemList contacts;

    public final ItemList others;

    public ChatMembers(final ChatMember admin, final ChatMember self, final ItemList contacts, final ItemList others)
    {
        this.admin = admin;
        this.self = self;
        this.contacts = contacts;
        this.others = others;
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (this != other)
        {
            if (other instanceof ChatMembers)
            {
                final ChatMembers o = (ChatMembers) other;
                // admin and self may be null, and hashCode treats a null one as 0. contacts and
                // others are called directly, so equals expects both to be non-null.
                if (!Objects3.areEqual(this.admin, o.admin) || !Objects3.areEqual(this.self, o.self) || !this.contacts.equals(o.contacts) || !this.others.equals(o.others))
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        final ChatMember admin = this.admin;
        // Folds the fields as ((h(admin)*31 + h(self))*31 + h(contacts))*31 + h(others). For
        // example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 = 31810.
        int result = (admin == null ? 0 : admin.hashCode()) * 31;
        final ChatMember self = this.self;
        result = (result + (self != null ? self.hashCode() : 0)) * 31;
        result = (this.contacts.hashCode() + result) * 31;
        return this.others.hashCode() + result;
    }

    @Override
    public final String toString()
    {
        return "ChatMembers(admin=" + this.admin + ", self=" + this.self + ", contacts=" + this.contacts + ", others=" + this.others + ")";
    }
}
