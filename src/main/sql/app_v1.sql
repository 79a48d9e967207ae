-- The bundled database (assets/database/app_v1.db), built from this script during the build.
-- Schema: the one TalvaFenRoomDatabase_Impl creates and validates; then a small sample key of ants.
PRAGMA user_version = 1;

CREATE TABLE `nodes` (`id` INTEGER NOT NULL, `ordinal_number` INTEGER, `description` TEXT, PRIMARY KEY(`id`));
CREATE TABLE `keysets` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `start_node_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`start_node_id`) REFERENCES `nodes`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT );
CREATE INDEX `fk_keysets_start_node` ON `keysets` (`start_node_id`);
CREATE TABLE `edges` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `parent_node_id` INTEGER NOT NULL, `short_description` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parent_node_id`) REFERENCES `nodes`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT );
CREATE INDEX `fk_edges_nodes_2` ON `edges` (`parent_node_id`);
CREATE TABLE `edges_target` (`id` INTEGER NOT NULL, `edge_id` INTEGER NOT NULL, `target_node_id` INTEGER, `target_taxonomy_name` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`edge_id`) REFERENCES `edges`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT , FOREIGN KEY(`target_node_id`) REFERENCES `nodes`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT , FOREIGN KEY(`target_taxonomy_name`) REFERENCES `taxonomy`(`name`) ON UPDATE RESTRICT ON DELETE RESTRICT );
CREATE INDEX `fk_edge_target_source_edge_1` ON `edges_target` (`edge_id`);
CREATE INDEX `fk_edges_target_nodes_1` ON `edges_target` (`target_node_id`);
CREATE INDEX `fk_edges_target_taxonomy_1` ON `edges_target` (`target_taxonomy_name`);
CREATE UNIQUE INDEX `edge_target_1` ON `edges_target` (`edge_id`, `target_node_id`, `target_taxonomy_name`);
CREATE TABLE `taxonomy` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `parent` TEXT, `publisher` TEXT NOT NULL, `published_at` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parent`) REFERENCES `taxonomy`(`name`) ON UPDATE RESTRICT ON DELETE RESTRICT );
CREATE UNIQUE INDEX `index_unique_name` ON `taxonomy` (`name`);
CREATE INDEX `fk_taxonomy_taxonomy_parent` ON `taxonomy` (`parent`);
CREATE TABLE `edges_images` (`edge_id` INTEGER NOT NULL, `image_path` TEXT NOT NULL, PRIMARY KEY(`edge_id`, `image_path`), FOREIGN KEY(`edge_id`) REFERENCES `edges`(`id`) ON UPDATE RESTRICT ON DELETE RESTRICT );
CREATE INDEX `fk_edges_images_edges_1` ON `edges_images` (`edge_id`);

INSERT INTO nodes VALUES
  (1, 1, 'Alcsaládok'),
  (2, 2, 'Pikkelyhangyák'),
  (3, 3, 'Bütykös hangyák'),
  (4, 4, 'Kertihangyák'),
  (10, 1, 'Erdeihangyák');

INSERT INTO keysets VALUES
  (1, 'Hangya alcsaládok', 'Gyakori hazai hangyák az alcsaládtól a fajig', 1),
  (2, 'Formica fajok', 'A vörös erdeihangya és rokona', 10);

INSERT INTO edges VALUES
  (1, 'A nyél egyízű, egyetlen pikkelyből áll; a potroh végén szőrkoszorús méregnyílás', 1, 'Egyízű nyél'),
  (2, 'A nyél kétízű (petiolus és postpetiolus); a potroh végén fullánk', 1, 'Kétízű nyél'),
  (3, 'Nagy termetű, 7-14 mm; az előtor háti éle egyenletesen ívelt', 2, 'Lóhangyák'),
  (4, 'Közepes termetű, 2-5 mm; az előtor háti élén bemélyedés', 2, 'Kertihangyák'),
  (5, 'A nyugvórész két hosszú tüskében végződik', 3, 'Hosszú tüskék'),
  (6, 'A tüskék rövidek; a fej és a tor sűrűn, hosszában barázdált', 3, 'Rövid tüskék'),
  (7, 'Fekete-barna; a szem nagy', 4, 'Fekete'),
  (8, 'Sárga; a szem kicsi', 4, 'Sárga'),
  (9, 'A fej hátsó széle és a tor szőrös', 10, 'Szőrös'),
  (10, 'A fej hátsó széle csupasz, legfeljebb egy-két szőrrel', 10, 'Csupasz');

INSERT INTO taxonomy VALUES
  (1, 'Camponotus', 'genus', NULL, 'Mayr', '1861'),
  (2, 'Lasius', 'genus', NULL, 'Fabricius', '1804'),
  (3, 'Myrmica', 'genus', NULL, 'Latreille', '1804'),
  (4, 'Tetramorium', 'genus', NULL, 'Mayr', '1855'),
  (5, 'Formica', 'genus', NULL, 'Linnaeus', '1758'),
  (6, 'Camponotus ligniperda', 'species', 'Camponotus', 'Latreille', '1802'),
  (7, 'Camponotus vagus', 'species', 'Camponotus', 'Scopoli', '1763'),
  (8, 'Lasius niger', 'species', 'Lasius', 'Linnaeus', '1758'),
  (9, 'Lasius flavus', 'species', 'Lasius', 'Fabricius', '1782'),
  (10, 'Myrmica rubra', 'species', 'Myrmica', 'Linnaeus', '1758'),
  (11, 'Tetramorium caespitum', 'species', 'Tetramorium', 'Linnaeus', '1758'),
  (12, 'Formica rufa', 'species', 'Formica', 'Linnaeus', '1761'),
  (13, 'Formica polyctena', 'species', 'Formica', 'Förster', '1850');

INSERT INTO edges_target VALUES
  (1, 1, 2, NULL),
  (2, 2, 3, NULL),
  (3, 3, NULL, 'Camponotus'),
  (4, 3, NULL, 'Camponotus ligniperda'),
  (5, 3, NULL, 'Camponotus vagus'),
  (6, 4, 4, NULL),
  (7, 5, NULL, 'Myrmica rubra'),
  (8, 6, NULL, 'Tetramorium caespitum'),
  (9, 7, NULL, 'Lasius niger'),
  (10, 8, NULL, 'Lasius flavus'),
  (11, 9, NULL, 'Formica rufa'),
  (12, 10, NULL, 'Formica polyctena');

INSERT INTO edges_images VALUES
  (1, 'formicinae_1'),
  (5, 'myrmica_1'),
  (5, 'myrmica_2');
