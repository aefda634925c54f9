package net.dorlelio.eliteapi.elitearmor;

import java.util.ArrayList;
import java.util.UUID;

import net.dorlelio.elitearmor.EliteArmor;
import net.dorlelio.elitearmor.nbt.NBTItem;
import net.dorlelio.elitearmor.utils.Chat;
import net.dorlelio.elitearmor.utils.EnchantmentTarget;
import net.dorlelio.elitearmor.utils.ItemStackBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class EliteAPI {

    /**
     * Get whether the player has 4 armor pieces on they that all have the same armor set
     *
     * @param player (Player)
     * @return true / false
     */
    public static boolean hasFullSet(Player player) {
        // All four slots are read once. The helmet's set name is the one the other pieces must
        // match, ignoring case.
        ItemStack helmet = player.getInventory().getHelmet(), chestplate = player.getInventory().getChestplate(), leggings = player.getInventory().getLeggings(), boots = player.getInventory().getBoots();
        String setName = getSetName(helmet);
        // Every slot is checked first, so an empty or plain slot fails before any name comparison;
        // getSetName would give "" for it.
        if (isArmorPiece(helmet) && isArmorPiece(chestplate) && isArmorPiece(leggings) && isArmorPiece(boots)) {
            if (getSetName(chestplate).equalsIgnoreCase(setName) && getSetName(leggings).equalsIgnoreCase(setName) && getSetName(boots).equalsIgnoreCase(setName))
                return true;
        }
        return false;
    }

    /**
     * Get whether the ItemStack given is an Elite Armor item.
     *
     * @param item (ItemStack)
     * @return true / false
     */
    public static boolean isArmorPiece(ItemStack item) {
        // Null and AIR stacks are rejected before any NBT is wrapped. Only the presence of the
        // "armorSet" key decides the result, not its value.
        if (item != null && item.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(item);
            return nbt.hasKey("armorSet");
        }
        return false;
    }

    /**
     * Get the name of the set the ItemStack belongs to.
     *
     * @param item (ItemStack)
     * @return String
     */
    public static String getSetName(ItemStack item) {
        // Returns "" rather than null for a missing or AIR item, so callers can compare names
        // without a null check.
        if (item != null && item.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(item);
            return nbt.getString("armorSet");
        }
        return "";
    }

    /**
     * Get whether an ItemStack is a piece of a certain armor set.
     *
     * @param item (ItemStack)
     * @param armorSet (String)
     * @return true / false
     */
    public static boolean isSetPiece(ItemStack item, String armorSet) {
        if (item != null && item.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(item);
            // The set name match ignores case, so "Dragon" and "dragon" count as the same set.
            if (nbt.hasNBTData() && nbt.hasKey("armorSet") && nbt.getString("armorSet").equalsIgnoreCase(armorSet))
                return true;
            else return false;
        } else return false;
    }

    /**
     * Gets an Elite Armor item as an ItemStack given an armor set.
     *
     * @param itemStack (ItemStack)
     * @param setName   (String)
     * @return ItemStack()
     */
    public static ItemStack makeArmorPiece(ItemStack itemStack, String setName) {
        // Only set names that are direct keys under the "Armor" section are accepted, and this
        // lookup is case-sensitive, unlike the comparisons elsewhere. Any other name gives an AIR
        // stack instead of a tagged item.
        if (EliteArmor.getInstance().sets.getConfiguration().getConfigurationSection("Armor").getKeys(false).contains(setName)) {
            final NBTItem nbtItem = new NBTItem(itemStack);
            nbtItem.setString("armorSet", setName);
            return nbtItem.getItem();
        }
        return new ItemStack(Material.AIR);
    }

    /**
     * Gets whether an Elite Armor item has a custom effect applied to it. (ItemStack)
     *
     * @param item   (ItemStack)
     * @param effect (String)
     * @return true / false
     */
    public static boolean hasEffect(ItemStack item, String effect) {
        if (item != null && item.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(item);
            // Weapons are looked up by their "weapon" tag under Armor.<name>.Weapon.Effects, and
            // everything else by "armorSet" under Armor.<name>.Effects. A line matches when its
            // text before the first ':' equals the effect, ignoring case.
            if (EnchantmentTarget.WEAPON.includes(item)) {
                return EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + nbt.getString("weapon") + ".Weapon.Effects").stream().map(line -> line.split(":")).anyMatch(parts -> parts[0].equalsIgnoreCase(effect));
            } else {
                for (String line : EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + nbt.getString("armorSet") + ".Effects")) {
                    String[] parts = line.split(":");
                    if (parts[0].equalsIgnoreCase(effect))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Gets whether an Elite Armor item has a custom effect applied to it. (Player)
     *
     * @param player (Player)
     * @param effect (String)
     * @return true / false
     */
    public static boolean hasEffect(Player player, String effect) {
        ItemStack helmet = player.getInventory().getHelmet(), chestplate = player.getInventory().getChestplate(), leggings = player.getInventory().getLeggings(), boots = player.getInventory().getBoots();
        // The effect counts only when all four pieces belong to one set and the lookup finds it
        // for each piece.
        if (hasFullSet(player)) {
            if (hasEffect(helmet, effect) && hasEffect(chestplate, effect) && hasEffect(leggings, effect) && hasEffect(boots, effect))
                return true;
        }
        return false;
    }

    /**
     * Get the value of a set effect.
     *
     * @param player         (Player)
     * @param effect         (String)
     * @return double
     */
    public static double getValue(Player player, String effect) {
        // Only the chestplate is read, so the set's value comes from that one piece. An empty
        // chestplate slot or no matching line gives 0.0.
        ItemStack itemStack = player.getInventory().getChestplate();
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(itemStack);
            for (String line : EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + nbt.getString("armorSet") + ".Effects")) {
                String[] parts = line.split(":");
                // The first matching line wins: "Speed:1.5" queried as "speed" returns 1.5. A
                // matching line without a numeric second field throws instead of returning 0.
                if (parts[0].equalsIgnoreCase(effect))
                    return Double.parseDouble(parts[1]);
            }
        }

        return 0.0;
    }

    /**
     * Get the string value of a set effect argument. (Additional info)
     *
     * @param player         (Player)
     * @param effect         (String)
     * @param argument       (int)
     * @return String
     */
    public static String getAdditionalArguments(Player player, String effect, int argument) {
        String value = "";
        ItemStack itemStack = player.getInventory().getChestplate();
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(itemStack);
            for (String line : EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + nbt.getString("armorSet") + ".Effects")) {
                // Lines without ':' are skipped. Index 0 is the effect name itself, so arguments
                // start at 1.
                if (line.contains(":")) {
                    String[] parts = line.split(":");
                    // Later matches overwrite earlier ones, so the last matching line wins. For
                    // "Poison:20:2", argument 2 gives "2", while argument 3 is out of range and
                    // leaves "".
                    if (parts[0].equalsIgnoreCase(effect) && parts.length > argument) {
                        value = parts[argument];
                    }
                }
            }
            return value;
        }
        return value;
    }

    /**
     * Get the string value of a weapon effect argument. (Additional info)
     *
     * @param player The player we are looking for
     * @param effect The weapon effect we are looking for
     * @param argument The argument number that we need
     * @return String
     */
    public static String getAdditionalWeaponArguments(Player player, String effect, int argument) {
        String value = "";
        ItemStack itemStack = player.getInventory().getItemInHand();
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(itemStack);
            for (String line : EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + nbt.getString("weapon") + ".Weapon.Effects")) {
                String[] parts = line.split(":");
                if (parts[0].equalsIgnoreCase(effect) && parts.length > argument) {
                    value = parts[argument];
                }
            }
        }
        return value;
    }

    /**
     * Get the value of an enchantment on an item. (Specifically Elite Armor created enchants)
     *
     * @param itemStack (ItemStack)
     * @param effect (String)
     * @return double
     */
    public static double getValueItemStack(ItemStack itemStack, String effect) {
        double value = 0.0;
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(itemStack);
            // Reads an NBT tag named after the effect on the item itself, not the set config. A
            // missing tag gives 0.0.
            if (nbt.hasKey(effect))
                value = nbt.getDouble(effect);
        }
        return value;
    }

    /**
     * Get the value of a set effect for the weapon (if holding the weapon).
     *
     * @param player (Player)
     * @param effect (String)
     * @return double
     */
    public static double getValueWeapon(Player player, String effect) {
        // Uses the held item and its "weapon" tag. The first matching line wins, and 0.00 is
        // returned when nothing is held or nothing matches.
        ItemStack itemStack = player.getInventory().getItemInHand();
        if (itemStack != null && itemStack.getType() != Material.AIR) {
            NBTItem nbt = new NBTItem(itemStack);
            for (String line : EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + nbt.getString("weapon") + ".Weapon.Effects")) {
                String[] parts = line.split(":");
                if (parts[0].equalsIgnoreCase(effect))
                    return Double.parseDouble(parts[1]);
            }
        }
        return 0.00;
    }

    /**
     * Get an armor upgrade ItemStack given a set name, and a percentage.
     *
     * @param set (String)
     * @param percentage (int)
     * @return ItemStack()
     */
    public static ItemStack getUpgrade(String set, int percentage) {
        // Material.valueOf throws unless the configured name exactly matches a Material constant.
        ItemStack item = new ItemStack(Material.valueOf(EliteArmor.getInstance().sets.getConfiguration().getString("Armor." + set + ".Upgrade.Material")));
        // The configured data value is narrowed to short and stored as durability.
        item.setDurability((short) EliteArmor.getInstance().sets.getConfiguration().getInt("Armor." + set + ".Upgrade.Data"));

        NBTItem nbt = new NBTItem(item);

        nbt.setString("Upgrade_Type", set);
        nbt.setInteger("Upgrade_Percentage", percentage);
        nbt.setString("noStackPlz", String.valueOf(UUID.randomUUID())); // Unique value so the items don't stack

        ItemMeta im = nbt.getItem().getItemMeta();
        im.setDisplayName(Chat.color(EliteArmor.getInstance().sets.getConfiguration().getString("Armor." + set + ".Upgrade.Name")));

        ArrayList<String> lore = new ArrayList<>();
        for (String line : EliteArmor.getInstance().sets.getConfiguration().getStringList("Armor." + set + ".Upgrade.Lore")) {
            // Colors are applied before %percent% is replaced. With percentage 25, "%percent%%
            // chance" becomes "25% chance".
            lore.add(Chat.color(line).replace("%percent%", String.valueOf(percentage)));
        }
        im.setLore(lore);
        nbt.getItem().setItemMeta(im);

        return nbt.getItem();
    }

    /**
     * Get a crate ItemStack given a crate name.
     *
     * @param crateName (String)
     * @return ItemStack()
     */
    public static ItemStack getCrate(String crateName) {
        // The configured crate Type is stored in the "Crate_SType" tag. An unknown Material name
        // throws, as in getUpgrade.
        return new ItemStackBuilder(Material.valueOf(EliteArmor.getInstance().crate.getConfiguration().getString("Crate." + crateName + ".Material"))).setName(EliteArmor.getInstance().crate.getConfiguration().getString("Crate." + crateName + ".Name")).addLoreCrate("Crate." + crateName + ".Lore").nbt().set("Crate_SType", EliteArmor.getInstance().crate.getConfiguration().getString("Crate." + crateName + ".Type")).build();
    }

}
