package com.mirera;

public class MireRaState {

    private static int holdTicks = 2;
    private static int fadeTicks = 10;
    /**
     * This must be recomputed whenever holdTicks or fadeTicks change.
     */
    private static int totalTicks = holdTicks + fadeTicks;
    private static int damageTimer = 0;
    private static float lastHealth = -1f;

    public static void applyConfig() {
        MireRaConfig cfg = MireRaConfig.get();
        holdTicks = cfg.holdTicks;
        fadeTicks = cfg.fadeTicks;
        totalTicks = holdTicks + fadeTicks;
    }

    public static void tick(float currentHealth) {
        // A negative last health means no reading yet; take the first one as the baseline.
        if (lastHealth < 0) {
            lastHealth = currentHealth;
            return;
        }
        if (currentHealth < lastHealth) {
            // Any drop restarts the full timer, while healing leaves it running.
            damageTimer = totalTicks;
        }
        lastHealth = currentHealth;
        // The timer is decremented on the damage tick itself. With 2 and 10 ticks it reads 11,
        // then 10 down to 0, giving alpha 1, 1, 0.9, …, 0.1, 0.
        if (damageTimer > 0) damageTimer--;
    }

    public static float getDamageAlpha() {
        return calcAlpha(damageTimer);
    }

    // Full brightness during the hold phase, then a linear fade over the last fadeTicks.
    private static float calcAlpha(int timer) {
        if (timer <= 0) return 0f;
        // A timer above fadeTicks means the glow is still in the hold phase.
        if (timer > fadeTicks) return 1f;
        return (float) timer / fadeTicks;
    }

    public static void reset() {
        damageTimer = 0;
        // The next reading becomes a new baseline, so a stale health value cannot trigger a flash.
        lastHealth = -1f;
    }
}
