// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 {
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { this.world = world; }

    public class_1937 method_37908() { return world; }
    public double method_23317() { return 0; }
    public double method_23318() { return 64; }
    public double method_23321() { return 0; }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? 0 : 40); }

    public void method_7353(class_2561 message, boolean overlay) { System.out.println("message: " + message); }

    /**
     * Only tests amount > 0; Minecraft also lowers health and can refuse damage.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return amount > 0; }
}
