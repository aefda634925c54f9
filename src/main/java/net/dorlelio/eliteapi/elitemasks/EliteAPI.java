package net.dorlelio.eliteapi.elitemasks;

import net.dorlelio.elitemasks.EliteMasks;
import net.dorlelio.elitemasks.nbt.NBTItem;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Two tags are read here: "mask" on isMask, and "mask_applied", which holds the name of the mask
 * placed on an item.
 */
public class EliteAPI {

    /**
     * Check if an ItemStack has a mask on it.
     *
     * @param itemStack (ItemStack)
     * @return boolean
     */
    public static boolean hasMask(ItemStack itemStack) {
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbtItem = new NBTItem(itemStack);
            // An item with no NBT data at all counts as having no mask, before the key is looked
            // up.
            if (nbtItem.hasNBTData())
                return nbtItem.hasKey("mask_applied");
        }
        return false;
    }

    /**
     * Get the name of the mask that is currently applied on the ItemStack.
     *
     * @param itemStack (ItemStack)
     * @return String
     */
    public static String getMaskName(ItemStack itemStack) {
        // "" stands for no mask, both for null or AIR stacks and for items without the
        // "mask_applied" tag.
        String maskName = "";
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbtItem = new NBTItem(itemStack);
            if (nbtItem.hasKey("mask_applied"))
                maskName = nbtItem.getString("mask_applied");
            return maskName;
        }
        return "";
    }

    /**
     * Check if the given ItemStack has a mask on it and if the mask has a certain effect.
     *
     * @param itemStack (ItemStack)
     * @param effect (String)
     * @return boolean
     */
     public static boolean hasMaskEffect(ItemStack itemStack, String effect) {
        boolean check = false;

        // An empty name means no mask, so the effect list is not read and false is returned.
        if (!getMaskName(itemStack).equals("")) {
            // A line matches when its text before the first ':' equals the effect, ignoring case.
            // Scanning continues after a match.
            for (String line : EliteMasks.getInstance().mask.getConfiguration().getStringList("Masks." + getMaskName(itemStack) + ".effects")) {
                String[] split = line.split(":");

                if (split[0].equalsIgnoreCase(effect))
                    check = true;
            }
            return check;
        }
        return check;
     }

    /**
     * Get the value of an argument and apply with the string.
     *
     * @param itemStack (ItemStack)
     * @param effect (String)
     * @param argument (int)
     * @return String
     */
     public static String getStringValue(ItemStack itemStack, String effect, int argument) {
        String value = "";
        for (String line : EliteMasks.getInstance().mask.getConfiguration().getStringList("Masks." + getMaskName(itemStack) + ".effects")) {
            String[] split = line.split(":");

            // Index 0 is the effect name. The last matching line with enough fields wins, and ""
            // is returned if none has them. For "Heal:5:true", argument 1 gives "5".
            if (split[0].equalsIgnoreCase(effect) && split.length > argument) {
                value = split[argument];
            }
        }
        return value;
     }

     /**
     * Get the boolean value of an argument and apply with the string.
     *
     * @param itemStack (ItemStack)
     * @param effect (String)
     * @param argument (int)
     * @return Boolean
     */
     public static Boolean getBooleanValue(ItemStack itemStack, String effect, int argument) {
        for (String line : EliteMasks.getInstance().mask.getConfiguration().getStringList("Masks." + getMaskName(itemStack) + ".effects")) {
            String[] split = line.split(":");

            if (split[0].equalsIgnoreCase(effect) && split.length > argument) {
                // The first match returns. Boolean.valueOf gives true only for "true" in any case,
                // so any other text reads as false.
                return Boolean.valueOf(split[argument]);
            }
        }
        return false;
     }

    /**
     * Get the double value of an argument and apply with the string.
     *
     * @param itemStack (ItemStack)
     * @param effect (String)
     * @param argument (int)
     * @return double
     */
    public static double getDoubleValue(ItemStack itemStack, String effect, int argument) {
        double value = 0;
        for (String line : EliteMasks.getInstance().mask.getConfiguration().getStringList("Masks." + getMaskName(itemStack) + ".effects")) {
            String[] split = line.split(":");

            if (split[0].equalsIgnoreCase(effect) && split.length > argument) {
                // The last matching line wins. Text that is not a number makes parseDouble throw
                // instead of giving 0.
                value = Double.parseDouble(split[argument]);
            }
        }
        return value;
    }

    /**
     * Get the integer value of an argument and apply with the string.
     *
     * @param itemStack (ItemStack)
     * @param effect (String)
     * @param argument (int)
     * @return int
     */
    public static int getIntegerValue(ItemStack itemStack, String effect, int argument) {
        int value = 0;
        for (String line : EliteMasks.getInstance().mask.getConfiguration().getStringList("Masks." + getMaskName(itemStack) + ".effects")) {
            String[] split = line.split(":");

            if (split[0].equalsIgnoreCase(effect) && split.length > argument) {
                // Works like getDoubleValue, but the field must be a whole number: "2" parses
                // while "2.5" throws.
                value = Integer.parseInt(split[argument]);
            }
        }
        return value;
    }

    /**
     * Get whether or not if the given ItemStack is a mask.
     *
     * @param itemStack (ItemStack)
     * @return boolean
     */
    public static boolean isMask(ItemStack itemStack) {
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbtItem = new NBTItem(itemStack);
            // Checks the "mask" tag, which is separate from the "mask_applied" tag read by
            // hasMask.
            return nbtItem.hasKey("mask");
        }
        return false;
    }
}
