package botstate;

/** The classic parent phone step's bot state before anything happened (its model's start value). */
public final class BotIdle {
    public static final BotIdle INSTANCE = new BotIdle();

    private BotIdle() {
    }

    @Override
    public String toString() {
        return "BotIdle";
    }
}
