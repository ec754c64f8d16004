package com.zenmelio;

public final class R {
  private R() {}
  public static final class color {
    private color() {}
    public static int ic_launcher_background=0x7f060062;
    public static int splash_background=0x7f0603ad;
  }
  public static final class drawable {
    private drawable() {}
    public static int launch_background=0x7f0800a0;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backicon=0x7f0800dd;
    public static int node_modules_reactnavigation_elements_lib_module_assets_backiconmask=0x7f0800de;
    public static int node_modules_reactnavigation_elements_lib_module_assets_clearicon=0x7f0800df;
    public static int node_modules_reactnavigation_elements_lib_module_assets_closeicon=0x7f0800e0;
    public static int node_modules_reactnavigation_elements_lib_module_assets_searchicon=0x7f0800e1;
    public static int rn_edit_text_material=0x7f0800f3;
    public static int splash_logo=0x7f0800f5;
    public static int src_assets_mountains_teal=0x7f0800f6;
    public static int src_assets_mountains_warm=0x7f0800f7;
    public static int src_assets_paper=0x7f0800f8;
    public static int src_ui2_assets_bg01=0x7f0800f9;
    public static int src_ui2_assets_bg02=0x7f0800fa;
    public static int src_ui2_assets_bg03=0x7f0800fb;
    public static int src_ui2_assets_bg04=0x7f0800fc;
    public static int src_ui2_assets_bg05=0x7f0800fd;
    public static int src_ui2_assets_bg06=0x7f0800fe;
    public static int src_ui2_assets_bg07=0x7f0800ff;
    public static int src_ui2_assets_bg08=0x7f080100;
    public static int src_ui2_assets_bg09=0x7f080101;
    public static int src_ui2_assets_bg10=0x7f080102;
    public static int src_ui2_assets_bg11=0x7f080103;
    public static int src_ui2_assets_bg12=0x7f080104;
    public static int src_ui2_assets_bg13=0x7f080105;
    public static int src_ui2_assets_bg14=0x7f080106;
    public static int src_ui2_assets_bg15=0x7f080107;
    public static int src_ui2_assets_bg16=0x7f080108;
    public static int src_ui2_assets_bg17=0x7f080109;
    public static int src_ui2_assets_bg18=0x7f08010a;
    public static int src_ui2_assets_bg19=0x7f08010b;
    public static int src_ui2_assets_bg20=0x7f08010c;
    public static int src_ui2_assets_bg21=0x7f08010d;
    public static int src_ui2_assets_bg22=0x7f08010e;
    public static int src_ui2_assets_bg23=0x7f08010f;
    public static int src_ui2_assets_bg24=0x7f080110;
    public static int src_ui2_assets_bg25=0x7f080111;
    public static int src_ui2_assets_bg26=0x7f080112;
    public static int src_ui2_assets_bg27=0x7f080113;
    public static int src_ui2_assets_bg28=0x7f080114;
    public static int src_ui2_assets_bg29=0x7f080115;
    public static int src_ui2_assets_bg30=0x7f080116;
    public static int src_ui2_assets_bg31=0x7f080117;
    public static int src_ui2_assets_bg32=0x7f080118;
    public static int src_ui2_assets_bg33=0x7f080119;
    public static int src_ui2_assets_bg34=0x7f08011a;
    public static int src_ui2_assets_bg35=0x7f08011b;
    public static int src_ui2_assets_bg36=0x7f08011c;
    public static int src_ui2_assets_bg37=0x7f08011d;
    public static int src_ui2_assets_bg38=0x7f08011e;
    public static int src_ui2_assets_bg39=0x7f08011f;
    public static int src_ui2_assets_bg40=0x7f080120;
    public static int src_ui2_assets_bg41=0x7f080121;
    public static int src_ui2_assets_bg42=0x7f080122;
    public static int src_ui2_assets_bg43=0x7f080123;
    public static int src_ui2_assets_bg44=0x7f080124;
    public static int src_ui2_assets_bg45=0x7f080125;
    public static int src_ui2_assets_bg46=0x7f080126;
    public static int src_ui2_assets_bg47=0x7f080127;
    public static int src_ui2_assets_bg48=0x7f080128;
    public static int src_ui2_assets_bg49=0x7f080129;
    public static int src_ui2_assets_bg50=0x7f08012a;
    public static int src_ui2_assets_bg51=0x7f08012b;
    public static int src_ui2_assets_bg52=0x7f08012c;
    public static int src_ui2_assets_bg53=0x7f08012d;
    public static int src_ui2_assets_bg54=0x7f08012e;
    public static int src_ui2_assets_bg55=0x7f08012f;
    public static int src_ui2_assets_bg56=0x7f080130;
    public static int src_ui2_assets_bg57=0x7f080131;
    public static int src_ui2_assets_bg58=0x7f080132;
    public static int src_ui2_assets_bg59=0x7f080133;
    public static int src_ui2_assets_bg60=0x7f080134;
    public static int src_ui2_assets_bg61=0x7f080135;
    public static int src_ui2_assets_bg62=0x7f080136;
    public static int src_ui2_assets_bg63=0x7f080137;
    public static int src_ui2_assets_s16a=0x7f080138;
    public static int src_ui2_assets_s16b=0x7f080139;
    public static int src_ui2_assets_v2s02c3=0x7f08013a;
    public static int src_ui2_sports_img_abs=0x7f08013b;
    public static int src_ui2_sports_img_aerobics=0x7f08013c;
    public static int src_ui2_sports_img_alpine_skiing=0x7f08013d;
    public static int src_ui2_sports_img_american_football=0x7f08013e;
    public static int src_ui2_sports_img_archery=0x7f08013f;
    public static int src_ui2_sports_img_athletics=0x7f080140;
    public static int src_ui2_sports_img_australian_football=0x7f080141;
    public static int src_ui2_sports_img_badminton=0x7f080142;
    public static int src_ui2_sports_img_ballet=0x7f080143;
    public static int src_ui2_sports_img_baseball=0x7f080144;
    public static int src_ui2_sports_img_basketball=0x7f080145;
    public static int src_ui2_sports_img_bowling=0x7f080146;
    public static int src_ui2_sports_img_boxing=0x7f080147;
    public static int src_ui2_sports_img_brisk_walk=0x7f080148;
    public static int src_ui2_sports_img_bungee=0x7f080149;
    public static int src_ui2_sports_img_climbing=0x7f08014a;
    public static int src_ui2_sports_img_cricket=0x7f08014b;
    public static int src_ui2_sports_img_cross_training=0x7f08014c;
    public static int src_ui2_sports_img_crossfit=0x7f08014d;
    public static int src_ui2_sports_img_curling=0x7f08014e;
    public static int src_ui2_sports_img_cycling_outdoor=0x7f08014f;
    public static int src_ui2_sports_img_dance=0x7f080150;
    public static int src_ui2_sports_img_darts=0x7f080151;
    public static int src_ui2_sports_img_diving=0x7f080152;
    public static int src_ui2_sports_img_elliptical=0x7f080153;
    public static int src_ui2_sports_img_exercise_bike=0x7f080154;
    public static int src_ui2_sports_img_fencing=0x7f080155;
    public static int src_ui2_sports_img_fishing=0x7f080156;
    public static int src_ui2_sports_img_fitness_games=0x7f080157;
    public static int src_ui2_sports_img_flexibility=0x7f080158;
    public static int src_ui2_sports_img_foam_rolling=0x7f080159;
    public static int src_ui2_sports_img_folk_dance=0x7f08015a;
    public static int src_ui2_sports_img_football=0x7f08015b;
    public static int src_ui2_sports_img_frisbee=0x7f08015c;
    public static int src_ui2_sports_img_functional_training=0x7f08015d;
    public static int src_ui2_sports_img_golf=0x7f08015e;
    public static int src_ui2_sports_img_gymnastics=0x7f08015f;
    public static int src_ui2_sports_img_handball=0x7f080160;
    public static int src_ui2_sports_img_handcycling=0x7f080161;
    public static int src_ui2_sports_img_high_jump=0x7f080162;
    public static int src_ui2_sports_img_hiit=0x7f080163;
    public static int src_ui2_sports_img_hiking=0x7f080164;
    public static int src_ui2_sports_img_hockey=0x7f080165;
    public static int src_ui2_sports_img_horse_riding=0x7f080166;
    public static int src_ui2_sports_img_hoverboard=0x7f080167;
    public static int src_ui2_sports_img_hula_hoop=0x7f080168;
    public static int src_ui2_sports_img_hunting=0x7f080169;
    public static int src_ui2_sports_img_ice_hockey=0x7f08016a;
    public static int src_ui2_sports_img_ice_skating=0x7f08016b;
    public static int src_ui2_sports_img_indoor_run=0x7f08016c;
    public static int src_ui2_sports_img_integrated_training=0x7f08016d;
    public static int src_ui2_sports_img_judo=0x7f08016e;
    public static int src_ui2_sports_img_jump_rope=0x7f08016f;
    public static int src_ui2_sports_img_jumping_jack=0x7f080170;
    public static int src_ui2_sports_img_karate=0x7f080171;
    public static int src_ui2_sports_img_kendo=0x7f080172;
    public static int src_ui2_sports_img_kickboxing=0x7f080173;
    public static int src_ui2_sports_img_lacrosse=0x7f080174;
    public static int src_ui2_sports_img_latin_dance=0x7f080175;
    public static int src_ui2_sports_img_leisure_sports=0x7f080176;
    public static int src_ui2_sports_img_long_jump=0x7f080177;
    public static int src_ui2_sports_img_marathon=0x7f080178;
    public static int src_ui2_sports_img_martial_arts=0x7f080179;
    public static int src_ui2_sports_img_mass_gymnastics=0x7f08017a;
    public static int src_ui2_sports_img_meditation=0x7f08017b;
    public static int src_ui2_sports_img_mixed_cardio=0x7f08017c;
    public static int src_ui2_sports_img_monoski=0x7f08017d;
    public static int src_ui2_sports_img_mountaineering=0x7f08017e;
    public static int src_ui2_sports_img_parallel_bars=0x7f08017f;
    public static int src_ui2_sports_img_parkour=0x7f080180;
    public static int src_ui2_sports_img_physical_training=0x7f080181;
    public static int src_ui2_sports_img_pickleball=0x7f080182;
    public static int src_ui2_sports_img_pilates=0x7f080183;
    public static int src_ui2_sports_img_plank=0x7f080184;
    public static int src_ui2_sports_img_plank_core=0x7f080185;
    public static int src_ui2_sports_img_pull_up_bar=0x7f080186;
    public static int src_ui2_sports_img_pull_ups=0x7f080187;
    public static int src_ui2_sports_img_push_ups=0x7f080188;
    public static int src_ui2_sports_img_rafting=0x7f080189;
    public static int src_ui2_sports_img_relaxation=0x7f08018a;
    public static int src_ui2_sports_img_roller_skating=0x7f08018b;
    public static int src_ui2_sports_img_rowing_machine=0x7f08018c;
    public static int src_ui2_sports_img_run_outdoor=0x7f08018d;
    public static int src_ui2_sports_img_shooting=0x7f08018e;
    public static int src_ui2_sports_img_sit_ups=0x7f08018f;
    public static int src_ui2_sports_img_skateboarding=0x7f080190;
    public static int src_ui2_sports_img_skating=0x7f080191;
    public static int src_ui2_sports_img_ski=0x7f080192;
    public static int src_ui2_sports_img_snorkeling=0x7f080193;
    public static int src_ui2_sports_img_softball=0x7f080194;
    public static int src_ui2_sports_img_squash=0x7f080195;
    public static int src_ui2_sports_img_stair_climbing=0x7f080196;
    public static int src_ui2_sports_img_step=0x7f080197;
    public static int src_ui2_sports_img_street_dance=0x7f080198;
    public static int src_ui2_sports_img_surfing=0x7f080199;
    public static int src_ui2_sports_img_swim_pool=0x7f08019a;
    public static int src_ui2_sports_img_table_tennis=0x7f08019b;
    public static int src_ui2_sports_img_taekwondo=0x7f08019c;
    public static int src_ui2_sports_img_tai_chi=0x7f08019d;
    public static int src_ui2_sports_img_tennis=0x7f08019e;
    public static int src_ui2_sports_img_trail_run=0x7f08019f;
    public static int src_ui2_sports_img_trampoline=0x7f0801a0;
    public static int src_ui2_sports_img_treadmill_run=0x7f0801a1;
    public static int src_ui2_sports_img_treadmill_walk=0x7f0801a2;
    public static int src_ui2_sports_img_volleyball=0x7f0801a3;
    public static int src_ui2_sports_img_walk_outdoor=0x7f0801a4;
    public static int src_ui2_sports_img_weightlifting=0x7f0801a5;
    public static int src_ui2_sports_img_winter_sports=0x7f0801a6;
    public static int src_ui2_sports_img_wrestling=0x7f0801a7;
    public static int src_ui2_sports_img_yoga=0x7f0801a8;
  }
  public static final class integer {
    private integer() {}
    public static int react_native_dev_server_port=0x7f0a0045;
  }
  public static final class mipmap {
    private mipmap() {}
    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_foreground=0x7f0e0001;
    public static int ic_launcher_round=0x7f0e0002;
  }
  public static final class raw {
    private raw() {}
    public static int keep=0x7f100000;
  }
  public static final class string {
    private string() {}
    public static int app_name=0x7f11001d;
    public static int react_native_dev_server_ip=0x7f1100e2;
    public static int sync_channel_name=0x7f1100f5;
    public static int sync_notification_text=0x7f1100f6;
    public static int workout_channel_name=0x7f1100fa;
    public static int workout_notification_text=0x7f1100fb;
  }
  public static final class style {
    private style() {}
    public static int AppTheme=0x7f12000d;
  }
  public static final class xml {
    private xml() {}
    public static int file_paths=0x7f140000;
  }
}
