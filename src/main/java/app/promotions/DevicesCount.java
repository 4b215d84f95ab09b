/*
 * Immutable value of three device counts, with equality and hash computed from all three and a
 * text form listing them.
 */
package app.promotions;

import app.dispatch.u_2;

import t.r_2;

public final class DevicesCount {
    public final int clients;
    public final int owners;
    public final int total;

    /**
     * Arguments arrive as total, clients, owners, which is not the field declaration order, so
     * positional callers must follow this order.
     */
    public DevicesCount(int total, int clients, int owners) {
        this.total = total;
        this.clients = clients;
        this.owners = owners;
    }

    /** The count the promotions screen's devices card shows (NotificationsContent tag 2 reads `.count`): the total (GUESS). */
    public final int getCount() {
        return this.total;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DevicesCount)) {
            return false;
        }
        DevicesCount other = (DevicesCount) object;
        // Null or any other type fails the instanceof check; otherwise every count must match.
        return this.total == other.total && this.clients == other.clients && this.owners == other.owners;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.owners) + w0.c_2.b(this.clients, Integer.hashCode(this.total) * 31, 31);
    }

    @Override
    public final String toString() {
        return u_2.m(r_2.g("DevicesCount(total=", this.total, ", clients=", this.clients, ", owners="), this.owners, ")");
    }
}
