/*
 * Tests the armor, mask and enchantment helpers against a stub server. Before each test, the
 * sister plug-ins and the plug-in that plugin.yml names are enabled over the YAML data under
 * stubs/server, and that data's sets, masks, crates and enchants supply the expected names and
 * numbers. Each test tags items through the API or the NBTItem stub and checks what the helpers
 * read back. EliteEnchantments keeps its maps static, so registrations outlive a test.
 */
package net.dorlelio.eliteapi;

import static net.dorlelio.eliteapi.elitearmor.EliteAPI.*;
import static net.dorlelio.eliteapi.elitemasks.EliteAPI.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import net.dorlelio.eliteapi.eliteenchantments.EliteEnchantmentsAPI;
import net.dorlelio.elitearmor.nbt.NBTItem;
import net.dorlelio.eliteenchantments.EliteEnchantments;
import net.dorlelio.eliteenchantments.enchantment.effects.Effect;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EliteAPITest {
    private Object plugin;
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty
     * inventory.
     */
    private final Player player = new Player();
    private final PlayerInventory inventory = player.getInventory();

    @BeforeEach
    void start() throws Exception {
        // The data folders resolve against the working directory, so the tests must run from the
        // folder that holds stubs.
        plugin = StandInServer.start(new File("stubs/server"));
    }

    /**
     * An unknown set name, even one that differs only by case, gives an AIR item here instead of
     * failing, as makeArmorPieceTagsOnlyConfiguredSets shows.
     */
    private static ItemStack piece(Material material, String set) {
        return makeArmorPiece(new ItemStack(material), set);
    }

    private void wearFullSet(String set) {
        inventory.setHelmet(piece(Material.DIAMOND_HELMET, set));
        inventory.setChestplate(piece(Material.DIAMOND_CHESTPLATE, set));
        inventory.setLeggings(piece(Material.DIAMOND_LEGGINGS, set));
        inventory.setBoots(piece(Material.DIAMOND_BOOTS, set));
    }

    /**
     * Weapons get the 'weapon' tag directly, with no API call, so these tests fix which tag the
     * weapon helpers expect.
     */
    private static ItemStack weapon(Material material, String set) {
        ItemStack item = new ItemStack(material);
        new NBTItem(item).setString("weapon", set);
        return item;
    }

    @Test
    void startGivesTheThreeAPIs() {
        assertTrue(plugin instanceof EliteAPI);
        assertNotNull(EliteAPI.getArmorAPI());
        assertNotNull(EliteAPI.getMasksAPI());
        assertNotNull(EliteAPI.getEnchantmentsAPI());
    }

    @Test
    void armorIdentification() {
        wearFullSet("Dragon");
        ItemStack helmet = inventory.getHelmet();
        assertTrue(isArmorPiece(helmet));
        assertEquals("Dragon", getSetName(helmet));
        assertTrue(isSetPiece(helmet, "dragon"));
        assertFalse(isSetPiece(helmet, "Phantom"));
        assertTrue(hasFullSet(player));

        // A piece of another set and an empty slot both break the full set, and the null slot must
        // not throw.
        inventory.setBoots(piece(Material.DIAMOND_BOOTS, "Phantom"));
        assertFalse(hasFullSet(player));
        inventory.setBoots(null);
        assertFalse(hasFullSet(player));

        assertFalse(isArmorPiece(null));
        assertFalse(isArmorPiece(new ItemStack(Material.AIR)));
        assertFalse(isArmorPiece(new ItemStack(Material.DIAMOND_HELMET)));
        assertFalse(isSetPiece(new ItemStack(Material.AIR), "Dragon"));
        assertEquals("", getSetName(null));
    }

    @Test
    void makeArmorPieceTagsOnlyConfiguredSets() {
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
        // makeArmorPiece tags the very item passed in and returns it. For 'phantom', a set name
        // that differs only by case, it gives an AIR item instead.
        assertSame(helmet, makeArmorPiece(helmet, "Phantom"));
        assertEquals("Phantom", new NBTItem(helmet).getString("armorSet"));
        assertEquals(Material.AIR, makeArmorPiece(new ItemStack(Material.DIAMOND_HELMET), "phantom").getType());
    }

    @Test
    void effectsOfPiecesWeaponsAndPlayers() {
        ItemStack helmet = piece(Material.DIAMOND_HELMET, "Dragon");
        assertTrue(hasEffect(helmet, "speed"));
        // Piece effects and weapon effects are kept apart: the helmet has speed but not Damage,
        // the axe the reverse, and names match ignoring case.
        assertFalse(hasEffect(helmet, "Damage"));
        ItemStack axe = weapon(Material.DIAMOND_AXE, "Dragon");
        assertTrue(hasEffect(axe, "damage"));
        assertFalse(hasEffect(axe, "Speed"));

        wearFullSet("Dragon");
        assertTrue(hasEffect(player, "Poison"));
        assertFalse(hasEffect(player, "Jump"));
        // hasEffect on a player needs the full set, so dropping the leggings loses Poison.
        inventory.setLeggings(null);
        assertFalse(hasEffect(player, "Poison"));
    }

    @Test
    void valuesOfSetsWeaponsAndItems() {
        assertEquals(0.0, getValue(player, "Speed"));
        assertEquals("", getAdditionalArguments(player, "Poison", 1));
        // One Dragon chestplate is enough for getValue, while hasEffect on a player needs all four
        // pieces.
        inventory.setChestplate(piece(Material.DIAMOND_CHESTPLATE, "Dragon"));
        assertEquals(1.5, getValue(player, "speed"));
        assertEquals(20.0, getValue(player, "Poison"));
        assertEquals(0.0, getValue(player, "Jump"));
        // Index 1 of Poison's arguments gives '30' and index 3 gives '', so an index past the list
        // returns empty rather than throwing.
        assertEquals("30", getAdditionalArguments(player, "Poison", 1));
        assertEquals("", getAdditionalArguments(player, "Poison", 3));

        assertEquals(0.0, getValueWeapon(player, "Damage"));
        inventory.setItemInHand(weapon(Material.DIAMOND_SWORD, "Dragon"));
        assertEquals(2.5, getValueWeapon(player, "Damage"));
        assertEquals("fire", getAdditionalWeaponArguments(player, "Damage", 2));
        assertEquals("", getAdditionalWeaponArguments(player, "Damage", 3));

        ItemStack sword = inventory.getItemInHand();
        // The NBTItem stub writes into the held sword itself, and an absent tag such as Knockback
        // reads as 0.0.
        new NBTItem(sword).setInteger("Sharpness", 4);
        assertEquals(4.0, getValueItemStack(sword, "Sharpness"));
        assertEquals(0.0, getValueItemStack(sword, "Knockback"));
    }

    @Test
    void upgradeItem() {
        ItemStack upgrade = getUpgrade("Dragon", 25);
        assertEquals(Material.PAPER, upgrade.getType());
        assertEquals(3, upgrade.getDurability());
        ItemMeta meta = upgrade.getItemMeta();
        assertEquals("\u00a76Dragon Upgrade", meta.getDisplayName());
        assertEquals(Arrays.asList("\u00a7725% success chance"), meta.getLore());
        NBTItem nbt = new NBTItem(upgrade);
        assertEquals("Dragon", nbt.getString("Upgrade_Type"));
        // The stored 25 comes back as 25.0 because getDouble widens any stored Number.
        assertEquals(25.0, nbt.getDouble("Upgrade_Percentage"));
    }

    @Test
    void crateItem() {
        ItemStack crate = getCrate("Legendary");
        assertEquals(Material.CHEST, crate.getType());
        assertEquals("\u00a75Legendary Crate", crate.getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("\u00a77Right-click to open"), crate.getItemMeta().getLore());
        // The crate type is stored lower-cased: 'Legendary' becomes 'legendary'.
        assertEquals("legendary", new NBTItem(crate).getString("Crate_SType"));
    }

    @Test
    void masks() {
        ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
        assertFalse(hasMask(helmet));
        assertEquals("", getMaskName(helmet));
        assertFalse(hasMaskEffect(helmet, "Heal"));

        // mask_applied marks a helmet that carries a mask. isMask stays false, since it looks for
        // the 'mask' tag that the mask item below has.
        new NBTItem(helmet).setString("mask_applied", "Witch");
        assertTrue(hasMask(helmet));
        assertFalse(isMask(helmet));
        assertEquals("Witch", getMaskName(helmet));
        assertTrue(hasMaskEffect(helmet, "heal"));
        assertFalse(hasMaskEffect(helmet, "Speed"));
        // Values are the effect's arguments taken by index: Heal's index 1 is '5' and its index 2
        // is true, while Strength's index 1 is 1.5, so getIntegerValue throws on it.
        assertEquals("5", getStringValue(helmet, "Heal", 1));
        assertEquals("", getStringValue(helmet, "Heal", 3));
        assertTrue(getBooleanValue(helmet, "Heal", 2));
        assertFalse(getBooleanValue(helmet, "Strength", 2));
        assertEquals(1.5, getDoubleValue(helmet, "Strength", 1));
        assertEquals(5, getIntegerValue(helmet, "Heal", 1));
        assertThrows(NumberFormatException.class, () -> getIntegerValue(helmet, "Strength", 1));

        ItemStack mask = new ItemStack(Material.PAPER);
        new NBTItem(mask).setString("mask", "Witch");
        assertTrue(isMask(mask));
        assertFalse(isMask(null));
        assertFalse(hasMask(new ItemStack(Material.AIR)));
    }

    @Test
    void enchantments() {
        EliteEnchantmentsAPI api = EliteAPI.getEnchantmentsAPI();
        assertEquals(new HashSet<>(Arrays.asList("Lifesteal", "Frost")), api.getEnchantments().keySet());

        ItemStack sword = api.addEnchantment(new ItemStack(Material.DIAMOND_SWORD), "Lifesteal", 3);
        // The enchant shows as the lore line '<name> <level>', and removing it with the same level
        // empties the lore again.
        assertEquals(Arrays.asList("Lifesteal 3"), sword.getItemMeta().getLore());
        api.removeEnchantment(sword, "Lifesteal", 3);
        assertTrue(sword.getItemMeta().getLore().isEmpty());
        // Enchant names are looked up by exact case: 'lifesteal' is not found and the call throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> api.addEnchantment(sword, "lifesteal", 1));

        Effect effect = new Effect() {
        };
        api.registerEffect("Burn", effect);
        // The effect lands in EliteEnchantments' static map, so it stays registered for later
        // tests in the same run.
        assertSame(effect, EliteEnchantments.getEffectMap().get("Burn"));
    }
}
