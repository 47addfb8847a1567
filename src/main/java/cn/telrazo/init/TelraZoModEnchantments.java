/*
 * Declares the enchantments of the qa_enchants namespace through one Forge DeferredRegister, each
 * under a lowercase path paired with a supplier that constructs its class. The suppliers do not
 * run when this class loads. Forge calls them during the enchantment registry event, and only if
 * REGISTRY has been registered with the mod event bus. The resulting RegistryObject constants are
 * how the enchantment classes refer to one another: their m_5975_ overrides call get() on
 * IMMOBILIZE, ENWEAKEN, BLADE_OF_LACERATION and QA_ENCHANTING, which only succeeds after
 * registration has finished.
 */
package cn.telrazo.init;

import cn.telrazo.enchantment.AttackSpeedEnchantment;
import cn.telrazo.enchantment.BladeOfLacerationEnchantment;
import cn.telrazo.enchantment.BreakEffectEnchantment;
import cn.telrazo.enchantment.CatcherEnchantment;
import cn.telrazo.enchantment.CriticalEnchantment;
import cn.telrazo.enchantment.DepthstayerEnchantment;
import cn.telrazo.enchantment.DisciplinaryFlashEnchantment;
import cn.telrazo.enchantment.DistantBreakEnchantment;
import cn.telrazo.enchantment.EnchantmentForAbsoluteFailureEnchantment;
import cn.telrazo.enchantment.EnweakenEnchantment;
import cn.telrazo.enchantment.ExcecutingEnchantment;
import cn.telrazo.enchantment.ExplosionEnchantment;
import cn.telrazo.enchantment.HealthEnchantment;
import cn.telrazo.enchantment.ImmobilizeEnchantment;
import cn.telrazo.enchantment.InfestationEnchantment;
import cn.telrazo.enchantment.LifestealEnchantment;
import cn.telrazo.enchantment.PureBeautyEnchantment;
import cn.telrazo.enchantment.QaBlessingEnchantment;
import cn.telrazo.enchantment.QaEnchantingEnchantment;
import cn.telrazo.enchantment.QaRegeningEnchantment;
import cn.telrazo.enchantment.QaWisdomEnchantment;
import cn.telrazo.enchantment.RadiantTransmutationEnchantment;
import cn.telrazo.enchantment.SelfAdaptiveEnchantment;
import cn.telrazo.enchantment.SoffucationEnchantment;
import cn.telrazo.enchantment.TemperingEnchantment;
import cn.telrazo.enchantment.TriumphEnchantment;
import cn.telrazo.enchantment.TrueDamageEnchantment;
import cn.telrazo.enchantment.ZysGuillotineEnchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Static fields initialize in textual order, so REGISTRY has to stay above every register call. If
 * it moved below them, those calls would run on a null field.
 */
public class TelraZoModEnchantments {
    /**
     * The namespace string prefixes every id here, so the path suffocation becomes
     * qa_enchants:suffocation. CriticalEnchantment's tag path uses the same qa_enchants namespace.
     */
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "qa_enchants");
    /**
     * The path string, not the Java field or class name, is the id stored on enchanted items.
     * Renaming a path breaks enchantments already saved in existing worlds, while renaming the
     * constant only affects code.
     */
    public static final RegistryObject<Enchantment> SUFFOCATION = REGISTRY.register("suffocation", () -> new SoffucationEnchantment());
    /**
     * Each supplier builds one instance for its id, and get() later returns that registered
     * instance.
     */
    public static final RegistryObject<Enchantment> DEPTH_STAYER = REGISTRY.register("depth_stayer", () -> new DepthstayerEnchantment());
    public static final RegistryObject<Enchantment> DISCIPLINARY_FLASH = REGISTRY.register("disciplinary_flash", () -> new DisciplinaryFlashEnchantment());
    public static final RegistryObject<Enchantment> ENCHANTMENT_FOR_ABSOLUTE_FAILURE = REGISTRY.register("enchantment_for_absolute_failure", ()->new EnchantmentForAbsoluteFailureEnchantment());
    public static final RegistryObject<Enchantment> QA_WISDOM = REGISTRY.register("qa_wisdom", ()->new QaWisdomEnchantment());
    public static final RegistryObject<Enchantment> QA_REGENING = REGISTRY.register("qa_regening", ()->new QaRegeningEnchantment());
    public static final RegistryObject<Enchantment> QA_BLESSING = REGISTRY.register("qa_blessing", ()->new QaBlessingEnchantment());
    /**
     * QA_ENCHANTING is the entry that QaWisdomEnchantment, QaRegeningEnchantment and
     * QaBlessingEnchantment reject, comparing against the object returned by get().
     */
    public static final RegistryObject<Enchantment> QA_ENCHANTING = REGISTRY.register("qa_enchanting", ()->new QaEnchantingEnchantment());
    public static final RegistryObject<Enchantment> LIFESTEAL = REGISTRY.register("lifesteal", ()->new LifestealEnchantment());
    /**
     * IMMOBILIZE is named in the exclusion lists of BladeOfLacerationEnchantment and
     * EnweakenEnchantment.
     */
    public static final RegistryObject<Enchantment> IMMOBILIZE = REGISTRY.register("immobilize", ()->new ImmobilizeEnchantment());
    /**
     * ENWEAKEN appears in the exclusion lists of BladeOfLacerationEnchantment,
     * ImmobilizeEnchantment and EnweakenEnchantment itself.
     */
    public static final RegistryObject<Enchantment> ENWEAKEN = REGISTRY.register("enweaken", ()->new EnweakenEnchantment());
    public static final RegistryObject<Enchantment> BREAK_EFFECT = REGISTRY.register("break_effect", ()->new BreakEffectEnchantment());
    public static final RegistryObject<Enchantment> RADIANT_TRANSMUTATION = REGISTRY.register("radiant_transmutation", ()-> new RadiantTransmutationEnchantment());
    /**
     * BLADE_OF_LACERATION is named in ImmobilizeEnchantment's exclusion list.
     */
    public static final RegistryObject<Enchantment> BLADE_OF_LACERATION = REGISTRY.register("blade_of_laceration", ()->new BladeOfLacerationEnchantment());
    public static final RegistryObject<Enchantment> PURE_BEAUTY = REGISTRY.register("pure_beauty",()->new PureBeautyEnchantment());
    public static final RegistryObject<Enchantment> INFESTATION = REGISTRY.register("infestation",()->new InfestationEnchantment());
    public static final RegistryObject<Enchantment> SELF_ADAPTIVE = REGISTRY.register("self_adaptive",()->new SelfAdaptiveEnchantment());
    public static final RegistryObject<Enchantment> ZYS_GUILLOTINE = REGISTRY.register("zys_guillotine", ()->new ZysGuillotineEnchantment());
    /**
     * TemperingEnchantment takes its exclusions from Enchantments rather than from these
     * constants, so its checks do not depend on this registry being filled.
     */
    public static final RegistryObject<Enchantment> TEMPERING = REGISTRY.register("tempering", ()->new TemperingEnchantment());
    public static final RegistryObject<Enchantment> TRIUMPH = REGISTRY.register("triumph", ()-> new TriumphEnchantment());
    /**
     * CRITICAL's eligible items come from an item tag rather than a fixed category, so what it can
     * be applied to depends on tag data as well as code.
     */
    public static final RegistryObject<Enchantment> CRITICAL = REGISTRY.register("critical",()-> new CriticalEnchantment());
    public static final RegistryObject<Enchantment> TRUE_DAMAGE = REGISTRY.register("true_damage",()->new TrueDamageEnchantment());
    public static final RegistryObject<Enchantment> CATCHER = REGISTRY.register("catcher",()->new CatcherEnchantment());
    public static final RegistryObject<Enchantment> EXPLOSION = REGISTRY.register("explosion",()->new ExplosionEnchantment());
    public static final RegistryObject<Enchantment> EXCECUTING = REGISTRY.register("excecuting",()->new ExcecutingEnchantment());
    public static final RegistryObject<Enchantment> HEALTH = REGISTRY.register("health",()->new HealthEnchantment());
    public static final RegistryObject<Enchantment> ATTACK_SPEED = REGISTRY.register("attack_speed",()->new AttackSpeedEnchantment());
    /**
     * Adding an enchantment takes one more register line with its own unique path. The supplier
     * should construct a new object, as every line here does with new.
     */
    public static final RegistryObject<Enchantment> DISTANT_BREAK = REGISTRY.register("distant_break",()->new DistantBreakEnchantment());
}
